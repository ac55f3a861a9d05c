/*
 * Gives screens one entry point for offer, IP-address and language requests by passing each call
 * straight to LoginRepository, OfferRepository or SettingRepository. It returns the LiveData that
 * the repository creates. Every call starts a new request and yields a new LiveData instance, so
 * the UI must observe the instance returned by the call it made.
 */
package com.velrinix.easy_earn.dashboard.view_models

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.velrinix.easy_earn.dashboard.model.ClaimOfferModel
import com.velrinix.easy_earn.dashboard.model.HotOfferModel
import com.velrinix.easy_earn.dashboard.model.OfferDetailsModel
import com.velrinix.easy_earn.dashboard.model.OfferModel
import com.velrinix.easy_earn.dashboard.model.ViewAllOfferModel
import com.velrinix.easy_earn.dashboard.repo.OfferRepository
import com.velrinix.easy_earn.login.models.IpAddressModel
import com.velrinix.easy_earn.login.repo.LoginRepository
import com.velrinix.easy_earn.retrofit.APIService
import com.velrinix.easy_earn.setting.models.LanguageAPIModel
import com.velrinix.easy_earn.setting.repo.SettingRepository

class OfferViewModel: ViewModel() {
    /**
     * The repositories are created once per ViewModel and reused for every call.
     */
    private val loginRepository: LoginRepository = LoginRepository()
    private val offerRepository: OfferRepository = OfferRepository()
    private val repository : SettingRepository = SettingRepository()


    /**
     * Passes the language code to SettingRepository together with the context and API.
     */
    fun changeLanguage(
        context: Context,
        mainAPI: APIService,
        code: String
    ): LiveData<LanguageAPIModel?> {
        return repository.changeLanguage(context, mainAPI, code)
    }

    fun getIPAddress(context: Context,api: APIService): LiveData<IpAddressModel?>? {
        return loginRepository.getIPAddress(context,api)
    }

    /**
     * The repository returns a non-null LiveData even though this signature allows null.
     */
    fun getOffers(context: Context,api: APIService): LiveData<OfferModel?>? {
        return offerRepository.getOffers(context,api)
    }

    /**
     * nextLimit and offset are passed on unchanged, and OfferRepository converts and encrypts
     * them.
     */
    fun getHotOffers(context: Context,api: APIService,nextLimit :Int,offset:Int): LiveData<HotOfferModel?>? {
        return offerRepository.getHotOffers(context,api,nextLimit,offset)
    }
    fun viewAllOffers(context: Context,api: APIService,nextLimit :Int,offset:Int,categoryId: String): LiveData<ViewAllOfferModel?>? {
        return offerRepository.viewAllOffers(context,api,nextLimit,offset,categoryId)
    }

    /**
     * Forwards to getOffersDetails, which sends only the offer id.
     */
    fun getOfferDetails(context: Context,api: APIService, offerId: String): LiveData<OfferDetailsModel?>? {
        return offerRepository.getOffersDetails(context,api,offerId)
    }
    /**
     * Forwards the claim, and OfferRepository adds the stored IP address to the request.
     */
    fun claimOffer(context: Context,api: APIService,offerId: String): LiveData<ClaimOfferModel?>? {
        return offerRepository.claimOffer(context,api,offerId)
    }
}
