/*
 * Sends a language change to the server and returns the reply through LiveData. changeLanguage
 * creates a new MutableLiveData on each call, starts the Retrofit request asynchronously and
 * returns at once. The value arrives later from the callback: the parsed body, or null for any
 * failure.
 */
package com.velrinix.easy_earn.setting.repo

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.common_helper.InputParams
import com.velrinix.easy_earn.retrofit.APIService
import com.velrinix.easy_earn.setting.models.LanguageAPIModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SettingRepository {
    fun changeLanguage(
        context: Context,
        mainAPI: APIService,
        code: String
    ): MutableLiveData<LanguageAPIModel?> {
        val mData = MutableLiveData<LanguageAPIModel?>()
        val mParam: InputParams = InputParams()
        // The code is passed through DefaultHelper.encrypt before it is sent as language_code.
        mParam.language_code = DefaultHelper.encrypt(code)

        mainAPI.changeLanguage(mParam).enqueue(object: Callback<LanguageAPIModel>{
            override fun onResponse(
                call: Call<LanguageAPIModel>,
                response: Response<LanguageAPIModel>
            ) {
                // All three checks must pass, so a 200 with an empty body still yields null.
                if (response.body()!=null && response.isSuccessful && response.code() == 200) {
                    mData.setValue(response.body())
                } else {
                    mData.setValue(null)
                }
            }

            override fun onFailure(call: Call<LanguageAPIModel>, t: Throwable) {
                mData.setValue(null)
            }
        })

        // Returned while still empty; observers get the result only once a callback sets it.
        return mData
    }
}
