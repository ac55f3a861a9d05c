/*
 * Loads offer data from the server for the dashboard and hands it back as LiveData. Each method
 * fills an InputParams request, taking some values from PreferenceHelper and passing them through
 * encrypt, then enqueues the matching APIService call. It returns a new MutableLiveData straight
 * away, and the Retrofit callback fills it in later. A successful body is posted as is, while an
 * empty body and a network failure both post null, so observers cannot tell these two cases apart.
 * No state is kept between calls: each call builds its own LiveData and PreferenceHelper.
 */
package com.velrinix.easy_earn.dashboard.repo

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.velrinix.easy_earn.common_helper.DefaultHelper.encrypt
import com.velrinix.easy_earn.common_helper.InputParams
import com.velrinix.easy_earn.common_helper.PreferenceHelper
import com.velrinix.easy_earn.dashboard.model.ClaimOfferModel
import com.velrinix.easy_earn.dashboard.model.HotOfferModel
import com.velrinix.easy_earn.dashboard.model.OfferDetailsModel
import com.velrinix.easy_earn.dashboard.model.OfferModel
import com.velrinix.easy_earn.dashboard.model.ViewAllOfferModel
import com.velrinix.easy_earn.retrofit.APIService
import retrofit2.Call
import retrofit2.Response

class OfferRepository {


    /**
     * Sends the stored state, state code, city, IP address and FCM token. The returned LiveData
     * has no value until the callback runs, so callers must observe it rather than read it at
     * once.
     */
    fun getOffers(context: Context, mainAPI: APIService): MutableLiveData<OfferModel?> {
        val data = MutableLiveData<OfferModel?>()
        val preferenceHelper= PreferenceHelper(context)
        val inputParams = InputParams().apply {
            state=encrypt(preferenceHelper.state)
            state_code=encrypt(preferenceHelper.stateCode)
            city=encrypt(preferenceHelper.city)
            user_click_ip=encrypt(preferenceHelper.ipAddress)
            fcm_key=encrypt(preferenceHelper.fcmToken)
        }
        // The request runs asynchronously. On Android, Retrofit delivers callbacks on the main
        // thread, which is why assigning data.value (setValue) here is allowed.
        mainAPI.getOffers(inputParams).enqueue(object : retrofit2.Callback<OfferModel?> {
            override fun onResponse(call: Call<OfferModel?>, response: Response<OfferModel?>) {
                // Retrofit gives a null body for non-2xx responses, so an HTTP error also ends up
                // posting null.
                if(response.body()!=null){
                    data.value=response.body()
                }else{
                    data.value=null
                }
            }

            // The Throwable is dropped, so the cause of a failure never reaches the caller.
            override fun onFailure(call: Call<OfferModel?>, t: Throwable) {
                data.value=null
            }

        })
        return data
    }

    /**
     * Paged fetch that sends the same location and IP fields as getOffers but no FCM token. The
     * paging values are turned into strings before encrypt, so nextLimit 10 and offset 20 are sent
     * as the encrypted forms of "10" and "20".
     */
    fun getHotOffers(context: Context,mainAPI: APIService,nextLimit :Int,offset:Int):MutableLiveData<HotOfferModel?>{
        val data = MutableLiveData<HotOfferModel?>()
        val preferenceHelper= PreferenceHelper(context)
        val inputParams = InputParams().apply {
            state=encrypt(preferenceHelper.state)
            state_code=encrypt(preferenceHelper.stateCode)
            city=encrypt(preferenceHelper.city)
            user_click_ip=encrypt(preferenceHelper.ipAddress)
            scroll_limit= encrypt(nextLimit.toString())
            scroll_offset=encrypt(offset.toString())
        }
        mainAPI.getHotOffers(inputParams).enqueue(object : retrofit2.Callback<HotOfferModel?> {
            override fun onResponse(call: Call<HotOfferModel?>, response: Response<HotOfferModel?>) {
                if(response.body()!=null){
                    data.value=response.body()
                }else{
                    data.value=null
                }
            }

            override fun onFailure(call: Call<HotOfferModel?>, t: Throwable) {
                data.value=null
            }

        })
        return data
    }

    /**
     * Works like getHotOffers with the same paging encoding, and also sets a category filter.
     */
    fun viewAllOffers(context: Context,mainAPI: APIService,nextLimit :Int,offset:Int,categoryId: String):MutableLiveData<ViewAllOfferModel?>{
        val data = MutableLiveData<ViewAllOfferModel?>()
        val preferenceHelper= PreferenceHelper(context)
        val inputParams = InputParams().apply {
            state=encrypt(preferenceHelper.state)
            state_code=encrypt(preferenceHelper.stateCode)
            city=encrypt(preferenceHelper.city)
            user_click_ip=encrypt(preferenceHelper.ipAddress)
            scroll_limit= encrypt(nextLimit.toString())
            scroll_offset=encrypt(offset.toString())
            // categoryId is assigned as passed, without going through encrypt.
            category_id=categoryId
        }
        mainAPI.viewAllOffers(inputParams).enqueue(object : retrofit2.Callback<ViewAllOfferModel?> {
            override fun onResponse(call: Call<ViewAllOfferModel?>, response: Response<ViewAllOfferModel?>) {
                if(response.body()!=null){
                    data.value=response.body()
                }else{
                    data.value=null
                }
            }

            override fun onFailure(call: Call<ViewAllOfferModel?>, t: Throwable) {
                data.value=null
            }

        })
        return data
    }


    /**
     * Only the offer id goes into the request, and no stored preferences are read.
     */
    fun getOffersDetails(context: Context,mainAPI: APIService, offerId: String): MutableLiveData<OfferDetailsModel?> {
        val data = MutableLiveData<OfferDetailsModel?>()
        val inputParams = InputParams().apply {
            offer_id=offerId
        }
        mainAPI.getOffersDetails(inputParams).enqueue(object : retrofit2.Callback<OfferDetailsModel?> {
            override fun onResponse(call: Call<OfferDetailsModel?>, response: Response<OfferDetailsModel?>) {
                if(response.body()!=null){
                    data.value=response.body()
                }else{
                    data.value=null
                }
            }

            override fun onFailure(call: Call<OfferDetailsModel?>, t: Throwable) {
                data.value=null
            }

        })
        return data
    }


    /**
     * Sends the offer id as given, together with the encrypted stored IP address. A null result
     * can mean an empty body, an HTTP error or a network failure.
     */
    fun claimOffer(context: Context,mainAPI: APIService, offerId: String): MutableLiveData<ClaimOfferModel?> {
        val data = MutableLiveData<ClaimOfferModel?>()
        val preferenceHelper= PreferenceHelper(context)
        val inputParams = InputParams().apply {
            offer_id = offerId
            user_click_ip =encrypt(preferenceHelper.ipAddress)
        }
        mainAPI.claimOffer(inputParams).enqueue(object : retrofit2.Callback<ClaimOfferModel?> {
            override fun onResponse(call: Call<ClaimOfferModel?>, response: Response<ClaimOfferModel?>) {
                if(response.body()!=null){
                    data.value=response.body()
                }else{
                    data.value=null
                }
            }

            override fun onFailure(call: Call<ClaimOfferModel?>, t: Throwable) {
                data.value=null
            }

        })
        return data
    }
}
