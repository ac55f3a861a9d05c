/*
 * Wraps three asynchronous Retrofit calls so that each returns a fresh MutableLiveData at once and
 * fills it later from the callback. The calls fetch the earnings summary, the redeem history and
 * the completed redemptions. Every outcome becomes one value: the parsed body on an HTTP 200 that
 * has a body, otherwise null, with no error detail kept. The two paged calls build an InputParams
 * whose limit and offset are turned into strings and passed through DefaultHelper.encrypt before
 * sending.
 */
package com.velrinix.easy_earn.earnings.repo

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.common_helper.InputParams
import com.velrinix.easy_earn.earnings.models.EarningsModel
import com.velrinix.easy_earn.earnings.models.RedeemCompletedModel
import com.velrinix.easy_earn.earnings.models.RedeemHistoryModel
import com.velrinix.easy_earn.retrofit.APIService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EarningsRepository {
    /**
     * Returns before the request finishes, and each call makes a new LiveData, so callers must
     * observe the returned instance; it stays empty until onResponse or onFailure runs.
     */
    fun getEarnings(context: Context, mainAPI: APIService): MutableLiveData<EarningsModel> {
        val data = MutableLiveData<EarningsModel>()
        mainAPI.getEarnings().enqueue(object : Callback<EarningsModel> {
            override fun onResponse(call: Call<EarningsModel>, response: Response<EarningsModel>){
                // isSuccessful accepts any 2xx, so the extra code check turns a 201 or 204 into
                // null, and a 200 with no body gives null too.
                if (response.body() != null  && response.isSuccessful && response.code() == 200){
                    data.value = response.body()
                }else{
                    data.value = null
                }
            }

            override fun onFailure(call: Call<EarningsModel>, t: Throwable) {
                // Network and conversion errors end up here and look the same to observers as a
                // bad status: a null value.
                data.value = null
            }
        })
        return data
    }

    fun getRedeemHistoryData(
        context: Context,
        mainAPI: APIService,
        nextLimit: Int,
        offset: Int
    ): MutableLiveData<RedeemHistoryModel> {
        val data = MutableLiveData<RedeemHistoryModel>()
        val inputParams = InputParams()
        // For example, nextLimit 10 is sent as the string "10" after DefaultHelper.encrypt, and
        // offset is handled the same way.
        inputParams.scroll_limit = DefaultHelper.encrypt(nextLimit.toString())
        inputParams.scroll_offset= DefaultHelper.encrypt(offset.toString())
        mainAPI.getRedeemHistory(inputParams).enqueue(object : Callback<RedeemHistoryModel> {
            override fun onResponse(
                call: Call<RedeemHistoryModel>,
                response: Response<RedeemHistoryModel>
            ) {
                if (response.body() != null && response.isSuccessful && response.code() == 200) {
                    data.value = response.body()
                } else {
                    data.value = null
                }
            }

            override fun onFailure(call: Call<RedeemHistoryModel>, t: Throwable) {
                data.value = null
            }
        })
        return data
    }

    fun getRedeemCompletedData(
        context: Context,
        mainAPI: APIService,
        nextLimit: Int,
        offset: Int
    ): MutableLiveData<RedeemCompletedModel> {
        val data = MutableLiveData<RedeemCompletedModel>()
        val inputParams = InputParams()
        inputParams.scroll_limit = DefaultHelper.encrypt(nextLimit.toString())
        inputParams.scroll_offset= DefaultHelper.encrypt(offset.toString())
        mainAPI.getRedeemCompleted(inputParams).enqueue(object : Callback<RedeemCompletedModel> {
            override fun onResponse(
                call: Call<RedeemCompletedModel>,
                response: Response<RedeemCompletedModel>
            ) {
                // Uses the same rule as the other two methods, so only the endpoint and the model
                // type differ.
                if (response.body() != null && response.isSuccessful && response.code() == 200) {
                    data.value = response.body()
                } else {
                    data.value = null
                }
            }

            override fun onFailure(call: Call<RedeemCompletedModel>, t: Throwable) {
                data.value = null
            }
        })
        return data
    }
}
