/*
 * Listens for the SMS Retriever broadcast and passes either a timeout or the one-time password cut
 * from the message text to the listener that initOTPListener stored. Until a listener is set,
 * received messages are ignored.
 */
package com.velrinix.easy_earn.common_helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class MySMSBroadcastReceiver : BroadcastReceiver() {

    interface OTPReceiveListener{
        fun onOTPReceived(otp: String)
        fun onOTPTimeOut()

    }
    private  var  otpReceiver : OTPReceiveListener? =null

    fun initOTPListener(receiver: OTPReceiveListener){
        this.otpReceiver=receiver
    }
    override fun onReceive(context: Context, intent: Intent) {
        if(SmsRetriever.SMS_RETRIEVED_ACTION == intent.action){
            val extras:Bundle? =intent.extras
            if(extras != null){
                //Get SMS Message Content; a timeout brings no message, only its status
                val message =extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String?
                if ((extras.get(SmsRetriever.EXTRA_STATUS) as? Status)?.statusCode == CommonStatusCodes.TIMEOUT)
                    // The timeout check and the message check are independent. A timeout broadcast
                    // carries no message, so only onOTPTimeOut fires.
                    otpReceiver?.onOTPTimeOut()
                // Extract one Time Password String From the Message
                if(otpReceiver != null && message != null){
                    // After removing the fixed prefix, the text is split on colons and the second
                    // piece is taken, so at least one colon must remain. For example, "Code: 4821"
                    // splits into "Code" and " 4821", which gives "4821".
                    val number= message.replace(": # Your OTP for Easy Earn app is :","").split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    otpReceiver?.onOTPReceived(number[1].trim())
                }
            }
        }

    }
}
