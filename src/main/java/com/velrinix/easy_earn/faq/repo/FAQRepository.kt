/*
 * Fetches the FAQ list through APIService.getFAQ and returns a new MutableLiveData right away,
 * before the request finishes. The Retrofit callback sets its value later, so callers must observe
 * it.
 */
package com.velrinix.easy_earn.faq.repo

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.velrinix.easy_earn.faq.models.FAQModels
import com.velrinix.easy_earn.retrofit.APIService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FAQRepository {
    fun getFAQ(context: Context, mainAPI: APIService): MutableLiveData<FAQModels> {

        val data = MutableLiveData<FAQModels>()
        val call = mainAPI.getFAQ()
        call.enqueue(object : Callback<FAQModels> {
            override fun onResponse(call: Call<FAQModels>, response: Response<FAQModels>) {
                // Only a 200 response with a body counts as success. Any other outcome sets null,
                // so observers must handle null.
                if (response.body() != null && response.isSuccessful && response.code() == 200) {
                    data.value = response.body()

                } else {
                    data.value = null
                }
            }

            override fun onFailure(call: Call<FAQModels>, t: Throwable) {
                data.value = null
            }

        })
        return data
    }
}
