/*
 * Sends one redeem request for a phone number and amount, and hands back LiveData that starts
 * empty and is filled once the asynchronous call returns. It holds the response body on success,
 * or null on any failure.
 */
package com.velrinix.easy_earn.redeem.repo

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.common_helper.InputParams
import com.velrinix.easy_earn.redeem.model.RedeemModel
import com.velrinix.easy_earn.retrofit.APIService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RedeemRepository {
    fun redeemWalletAmount(context: Context,
                              mainAPI: APIService,
                              amount:String,phone:String): MutableLiveData<RedeemModel> {
        // A fresh holder per call, so each caller observes only its own request.
        val data:MutableLiveData<RedeemModel> = MutableLiveData()
        // Phone number and amount are sent encrypted
        val params = InputParams().apply{
            beneficiary_phone_no= DefaultHelper.encrypt(phone)
            this.amount= DefaultHelper.encrypt(amount)

        }
        mainAPI.redeemWalletAmount(params).enqueue(object : Callback<RedeemModel?> {
            override fun onResponse(call: Call<RedeemModel?>, response: Response<RedeemModel?>) {
                // Only an exact 200 with a body counts; a 201 passes isSuccessful but still yields
                // null. On Android, Retrofit delivers callbacks on the main thread, which setting
                // value requires.
                if (response.body()!=null && response.isSuccessful && response.code()==200)
                    data.value=response.body()
                else
                    data.value=null
            }

            override fun onFailure(call: Call<RedeemModel?>, t: Throwable) {
                data.value=null
            }
        })
        return data
    }
}
