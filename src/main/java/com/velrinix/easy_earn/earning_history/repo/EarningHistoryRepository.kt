/*
 * Fetches one page of earning history from the API and hands it back as LiveData. Each call builds
 * a new MutableLiveData, puts the encrypted limit and offset into InputParams, queues the request
 * and returns at once. The value arrives later from the Retrofit callback and holds either the
 * parsed body or null.
 */
package com.velrinix.easy_earn.earning_history.repo

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.common_helper.InputParams
import com.velrinix.easy_earn.earning_history.models.EarningHistoryModel
import com.velrinix.easy_earn.retrofit.APIService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EarningHistoryRepository {

    fun getEarningHistory(
        context: Context,
        mainAPI: APIService,
        nextLimit: Int,
        offset: Int
    ):
            MutableLiveData<EarningHistoryModel> {

        val earningHistoryModel = MutableLiveData<EarningHistoryModel>()

        println("nextLimit : $nextLimit  :: offset : $offset ")

        val inputParams = InputParams()
        // Both paging numbers are sent as text run through DefaultHelper.encrypt, so a limit of 10
        // goes out as the encrypted form of "10".
        inputParams.scroll_limit = DefaultHelper.encrypt(nextLimit.toString())
        inputParams.scroll_offset = DefaultHelper.encrypt(offset.toString())

        mainAPI.getEarningHistory(inputParams).enqueue(object :
            Callback<EarningHistoryModel> {
            override fun onResponse(
                call: Call<EarningHistoryModel>,
                response: Response<EarningHistoryModel>
            ) {

                // A missing body, a non-200 code and a network failure all end as null, so an
                // observer cannot tell these cases apart.
                if (response.body() != null) {

                    if (response.isSuccessful && response.code() == 200) {

                        earningHistoryModel.value = response.body()

                    } else {
                        earningHistoryModel.value = null
                    }

                } else {
                    earningHistoryModel.value = null
                }
            }

            override fun onFailure(call: Call<EarningHistoryModel>, t: Throwable) {
                earningHistoryModel.value = null
            }
        })

        return earningHistoryModel
    }
}
