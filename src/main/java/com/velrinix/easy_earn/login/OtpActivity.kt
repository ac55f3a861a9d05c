/*
 * Verifies a one-time code for the mobile number passed in the intent, logs the user in, and
 * stores the returned profile. onCreate reads the number, creates the view model, injects mainAPI,
 * starts a 59-second countdown and registers an SMS Retriever receiver. The receiver's
 * onOTPReceived callback fills the pin view and calls userLogin, just as the Verify button does.
 * Resend calls getOtp, which restarts the countdown on success. Both network paths check
 * force_logout before branching on status. A successful login with data goes through setLoginData
 * to MainActivity, and onDestroy cancels the countdown and unregisters the receiver.
 */
package com.velrinix.easy_earn.login

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velrinix.easy_earn.R
import com.velrinix.easy_earn.application.MainApplication
import com.velrinix.easy_earn.common_helper.BundleKey
import com.velrinix.easy_earn.common_helper.ConstantHelper
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.common_helper.DefaultHelper.decrypt
import com.velrinix.easy_earn.common_helper.DefaultHelper.forceLogout
import com.velrinix.easy_earn.common_helper.DefaultHelper.getPackageId
import com.velrinix.easy_earn.common_helper.DefaultHelper.showToast
import com.velrinix.easy_earn.common_helper.MySMSBroadcastReceiver
import com.velrinix.easy_earn.common_helper.PreferenceHelper
import com.velrinix.easy_earn.dashboard.MainActivity
import com.velrinix.easy_earn.databinding.ActivityOtpBinding
import com.velrinix.easy_earn.login.models.Data
import com.velrinix.easy_earn.login.view_models.LoginViewModel
import com.velrinix.easy_earn.retrofit.APIService
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class OtpActivity : AppCompatActivity(), MySMSBroadcastReceiver.OTPReceiveListener
{
    private lateinit var mBinding: ActivityOtpBinding
    @Inject
    lateinit var mainAPI : APIService

    private lateinit var viewModel : LoginViewModel
    private var mobileNumber: String =""


    private var smsBroadcastReceiver: MySMSBroadcastReceiver? = null

    // Holds the running countdown so it can be cancelled before a restart and in onDestroy.
    private var countDownTimer : CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        mBinding = ActivityOtpBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // getBundleValue runs first so mobileNumber and its label are set before any listener can
        // use them.
        getBundleValue()
        init()
        setOnClickListener()
        initSmsVerification()
    }

    private fun init()
    {
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        // mainAPI is lateinit, so this injection must happen before any click or SMS callback
        // reaches getOtp or userLogin.
        MainApplication.instance.component.inject(this)
        // Resend stays hidden until the countdown started below finishes.
        mBinding.tvResendOtp.visibility = View.INVISIBLE

        runTimer(true)
    }

    private fun getBundleValue()
    {
        // If the extra is missing, the nullable cast plus toString leaves the text "null" in
        // mobileNumber.
        mobileNumber = (intent.getStringExtra(BundleKey.MobileNumber.toString()) as String?).toString()
        mBinding.tvMobileNumber.text = mobileNumber
    }

    private fun setOnClickListener()
    {
        mBinding.tvHaveReferralCode.setOnClickListener {
            showHaveCodDialog()
        }

        mBinding.tvResendOtp.setOnClickListener {
            getOtp(mobileNumber)
        }

        mBinding.tvVerifyNow.setOnClickListener {
            // The Verify button accepts exactly four characters and shows an error toast for any
            // other length.
            if (mBinding.otpPinView.text.toString().length != 4)
            {
                DefaultHelper.showToast(this, getString(R.string.err_invalid_otp))
            }else
            {
                userLogin(mobileNumber, mBinding.otpPinView.text.toString())
            }
        }
    }

    private fun getOtp(mobileNumber:String)
    {
        if (DefaultHelper.isOnline())
        {
            // Disabling Resend blocks repeat requests until the observer below gets a response,
            // whether null or not.
            mBinding.tvResendOtp.isEnabled = false
            viewModel.getOtp(mainAPI, mobileNumber, getPackageId(this))?.observe(this,
                Observer {

                    mBinding.tvResendOtp.isEnabled = true
                    if (it != null)
                    {
                        if (it.force_logout == 1)
                        {
                            forceLogout(this, "")
                        }
                        else
                        {
                            // A status other than success or failed changes nothing beyond
                            // re-enabling Resend.
                            when(it.status)
                            {
                                ConstantHelper.success ->
                                {
                                    showToast(this, decrypt(it.message))
                                    // The old countdown is cancelled first so that two timers
                                    // never write to tvTimer at the same time.
                                    countDownTimer?.cancel()
                                    mBinding.tvResendOtp.visibility = View.INVISIBLE
                                    mBinding.tvTimer.visibility = View.VISIBLE
                                    runTimer(true)
                                }

                                ConstantHelper.failed ->
                                {
                                    showToast(this, decrypt(it.message))
                                }
                            }
                        }
                    }else
                    {
                        showToast(this, getString(R.string.sww))
                    }
                })
        }else
        {
            showToast(this, getString(R.string.check_internet_connection))
        }
    }

    private fun userLogin(mobile:String, otp:String)
    {
        if (DefaultHelper.isOnline())
        {
            // The progress bar shows and Verify is disabled until a branch below calls
            // stopLoginLoading.
            showLoginLoading()
            viewModel.userLogin(this, mainAPI, mobile, otp, ConstantHelper.app_login).observe(this, Observer {
                if (it != null)
                {
                    if (it.force_logout == 1)
                    {
                        forceLogout(this, "")
                    }
                    else
                    {
                        when(it.status)
                        {
                            ConstantHelper.success ->
                            {
                                // setLoginData finishes this activity when data is present; without
                                // data Verify must work again.
                                stopLoginLoading()
                                setLoginData(it.data)
                            }

                            ConstantHelper.failed ->
                            {
                                showToast(this, decrypt(it.message))
                                stopLoginLoading()
                            }

                            else -> stopLoginLoading()
                        }
                    }
                }else{
                    showToast(this, getString(R.string.sww))
                    stopLoginLoading()
                }
            })
        }else
        {
            showToast(this, getString(R.string.check_internet_connection))
        }
    }

    private fun showHaveCodDialog()
    {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_have_code)

        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val etReferral = dialog.findViewById<EditText>(R.id.edtReferralCode)
        val tvReferral = dialog.findViewById<TextView>(R.id.tvDescription)

        dialog.findViewById<TextView>(R.id.tvSubmit)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?)
            {
                // Only an eight-character code is accepted; it is kept in
                // PreferenceHelper.inviteCode until setLoginData clears it after login.
                if (etReferral?.text.toString().length == 8)
                {
                    val helper = PreferenceHelper(this@OtpActivity)
                    helper.inviteCode = etReferral?.text.toString()

                    // The sheet's description text is replaced with a confirmation that echoes the
                    // entered code.
                    val referCode : String = this@OtpActivity.getString(R.string.your_referral_is) + " " + etReferral?.text.toString()
                    tvReferral?.text = referCode

                    // The confirmation shows for 2 s before the sheet closes; the timer's thread ends
                    // with it.
                    val timer = Timer()
                    // The task runs on the Timer's own thread after 2000 ms, and cancelling inside
                    // run releases that thread after one use.
                    timer.schedule(object : TimerTask(){
                        override fun run() {
                            dialog.dismiss()
                            timer.cancel()
                        }
                    },2000)

                }else
                {
                    // The sheet stays open so the code can be corrected.
                    showToast(this@OtpActivity, this@OtpActivity.getString(R.string.enter_valid_referral))
                }
            }
        })

        dialog.show()
    }

    // Writes the decrypted profile into preferences and opens the dashboard; a null data leaves
    // preferences unchanged and keeps this screen open.
    private fun setLoginData(data:Data?)
    {
        val helper = PreferenceHelper(this)
        if (data != null)
        {
            // userId, profilePic and referral are always written, while the optional fields below
            // are written only when their decrypted text is not the literal "null". A skipped
            // field keeps whatever value was stored before.
            helper.userId = decrypt(data.user_id.toString())
            if (decrypt(data.firstname.toString()) != "null") {
                helper.firstName = decrypt(data.firstname.toString())
            }

            if (decrypt(data.lastname.toString()) != "null") {
                helper.lastName = decrypt(data.lastname.toString())
            }

            if (decrypt(data.mobile.toString()) != "null") {
                helper.mobileNumber = decrypt(data.mobile.toString())
            }

            if (decrypt(data.email.toString()) != "null") {
                helper.email = decrypt(data.email.toString())
            }

            if (decrypt(data.gender.toString()) != "null") {
                helper.userGender = decrypt(data.gender.toString())
            }

            if (decrypt(data.dob.toString()) != "null") {
                helper.userDob = decrypt(data.dob.toString())
            }

            helper.profilePic = decrypt(data.profile_pic.toString())
            helper.referral = decrypt(data.referral_code.toString())


            // The login flag is set only after the profile fields above have been written, and the
            // pending invite code is then cleared.
            helper.isLoggedIn = true
            helper.inviteCode = ""
            startActivity(Intent(this, MainActivity::class.java))
            // finish removes the OTP screen, so Back from MainActivity does not return here.
            finish()
        }
    }

    private fun stopLoginLoading()
    {
        mBinding.pbRequestOtp.visibility = View.GONE
        mBinding.tvVerifyNow.isEnabled = true
    }

    private fun showLoginLoading()
    {
        mBinding.pbRequestOtp.visibility = View.VISIBLE
        mBinding.tvVerifyNow.isEnabled = false
    }

    // With true, starts a fresh countdown. With false, hides both the timer and the Resend link
    // without starting anything.
    private fun runTimer(showResendButton : Boolean)
    {
        if (showResendButton)
        {
            // The countdown ticks about once per second for 59 s. The remaining seconds are shown
            // as "00 : ss", for example 58999 ms gives 58 and "00 : 58", and 5400 ms gives 5 and
            // "00 : 05".
            countDownTimer = object : CountDownTimer(59000, 1000){
                override fun onTick(millisUntilFinished: Long) {
                    val timeRemain = (millisUntilFinished / 1000)
                    // A single digit is padded with a leading zero. Values here never exceed two
                    // digits, so the two branches cover every tick.
                    if (timeRemain.toString().length == 1)
                    {
                        val str =  "00 : 0$timeRemain"
                        mBinding.tvTimer.text = str
                    }else if (timeRemain.toString().length == 2)
                    {
                        val str =  "00 : $timeRemain"
                        mBinding.tvTimer.text = str
                    }
                }

                // When time runs out, the timer label is swapped for the Resend link.
                override fun onFinish() {
                    mBinding.tvTimer.visibility = View.INVISIBLE
                    mBinding.tvResendOtp.visibility = View.VISIBLE
                }

            }.start()
        }else
        {
            mBinding.tvTimer.visibility = View.INVISIBLE
            mBinding.tvResendOtp.visibility = View.INVISIBLE
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown is cancelled so its callbacks stop touching the views after the activity
        // is destroyed.
        countDownTimer?.cancel()
        // The receiver is created and registered in onCreate, so it is present by the time this
        // runs.
        unregisterReceiver(smsBroadcastReceiver)
    }

    private fun initSmsVerification(){
        // The listener is attached before registration, so a retrieved SMS always has a callback
        // to deliver to.
        smsBroadcastReceiver = MySMSBroadcastReceiver()
        startSMSListener()
        smsBroadcastReceiver?.initOTPListener(this)
        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Passing SmsRetriever.SEND_PERMISSION limits the broadcasts this receiver accepts to
        // senders that hold that permission, such as Google Play services.
        this.registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
    }

    private fun startSMSListener() {
        val mClient = SmsRetriever.getClient(this)
        // startSmsRetriever starts a time-limited wait for a matching SMS, and the success and
        // failure results are not acted on here.
        val mTask = mClient.startSmsRetriever()
        mTask.addOnSuccessListener { aVoid: Void? -> }
        mTask.addOnFailureListener { }
    }

    // A non-empty code is written into the pin view and submitted straight away. The
    // four-character check from the Verify button is not applied on this path.
    override fun onOTPReceived(otp: String)
    {
        if (otp.isNotEmpty())
        {
            mBinding.otpPinView.setText(otp)
            userLogin(mobileNumber, mBinding.otpPinView.text.toString())
        }
    }

    // A retriever timeout changes nothing on screen, and the user can still type the code and tap
    // Verify.
    override fun onOTPTimeOut() {
    }
}
