/*
 * Declares the backend endpoints as a Retrofit interface. Each method returns a Call that callers
 * run, for example with enqueue as RedeemRepository does. The string paths are resolved against
 * the base URL of the Retrofit instance that builds the service. Most requests POST an InputParams
 * object as the body and a few send no body at all. Two endpoints upload multipart forms with
 * files.
 */
package com.velrinix.easy_earn.retrofit

import com.app.instaearn.profile.models.VerifyEmailModel
import com.velrinix.easy_earn.common_helper.InputParams
import com.velrinix.easy_earn.dashboard.model.ClaimOfferModel
import com.velrinix.easy_earn.dashboard.model.HotOfferModel
import com.velrinix.easy_earn.dashboard.model.OfferDetailsModel
import com.velrinix.easy_earn.dashboard.model.OfferModel
import com.velrinix.easy_earn.dashboard.model.ViewAllOfferModel
import com.velrinix.easy_earn.earning_history.models.EarningHistoryModel
import com.velrinix.easy_earn.earnings.models.EarningsModel
import com.velrinix.easy_earn.earnings.models.RedeemCompletedModel
import com.velrinix.easy_earn.earnings.models.RedeemHistoryModel
import com.velrinix.easy_earn.faq.models.FAQModels
import com.velrinix.easy_earn.help.models.HelpModel
import com.velrinix.easy_earn.login.models.GetOtpModel
import com.velrinix.easy_earn.login.models.IpAddressModel
import com.velrinix.easy_earn.login.models.LoginModel
import com.velrinix.easy_earn.profile.models.EmailVerificationStatusData
import com.velrinix.easy_earn.profile.models.GetProfileModel
import com.velrinix.easy_earn.profile.models.ProfileModel
import com.velrinix.easy_earn.redeem.model.RedeemModel
import com.velrinix.easy_earn.setting.models.LanguageAPIModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface APIService {

    @POST("login")
    fun userLogin(@Body inputParams: InputParams): Call<LoginModel>


    /**
     * The caller supplies the address. An absolute URL bypasses the base URL, while a relative one
     * is resolved against it.
     */
    @GET
    fun getIPAddress(@Url url:String): Call<IpAddressModel>

    @POST("get-otp")
    fun getOtp(@Body loginParams: InputParams): Call<GetOtpModel>

    /**
     * Sent as a POST with no request body, unlike most endpoints here.
     */
    @POST("earnings")
    fun getEarnings(): Call<EarningsModel>

    @POST("redeem-history")
    fun getRedeemHistory(@Body inputParams: InputParams): Call<RedeemHistoryModel>

    @POST("get-all-offers")
    fun getOffers(@Body loginParams: InputParams): Call<OfferModel>

    @POST("get-hot-offers")
    fun getHotOffers(@Body inputParams: InputParams): Call<HotOfferModel>

    @POST("get-offer-details")
    fun getOffersDetails(@Body loginParams: InputParams): Call<OfferDetailsModel>

    @POST("get-completed-offers")
    fun getRedeemCompleted(@Body inputParams: InputParams): Call<RedeemCompletedModel>

    @POST("claim-offer")
    fun claimOffer(@Body loginParams: InputParams): Call<ClaimOfferModel>

    @POST("get-offers-by-category")
    fun viewAllOffers(@Body inputParams: InputParams): Call<ViewAllOfferModel>
    /**
     * Called by RedeemRepository, whose InputParams carries beneficiary_phone_no and amount.
     */
    @POST("redeem-now")
    fun redeemWalletAmount(@Body inputParams: InputParams): Call<RedeemModel>

    @POST("earning-history")
    fun getEarningHistory(@Body inputParams: InputParams): Call<EarningHistoryModel>

    @GET("faqs")
    fun getFAQ(): Call<FAQModels>

    /**
     * Each unnamed part in file must be a ready-built MultipartBody.Part carrying its own form
     * name, and an empty list sends the text fields alone. The text fields go under the names in
     * the annotations, so the Kotlin parameter message is sent as description.
     */
    @Multipart
    @POST("help-form")
    fun helpSubmit(
        @Part file: List<MultipartBody.Part>,
        @Part("name") name: RequestBody,
        @Part("email") email: RequestBody,
        @Part("subject") subject: RequestBody,
        @Part("description") message: RequestBody
    ): Call<HelpModel>


    @GET("get-user-profile")
    fun getProfileData(): Call<GetProfileModel>

    /**
     * The picture part is optional: Retrofit leaves it out when file is null.
     */
    @Multipart
    @POST("update-user-profile")
    fun updateProfile(
        @Part file: MultipartBody.Part?,
        @Part("firstname") firstName: RequestBody,
        @Part("dob") dob: RequestBody,
        @Part("gender") gender: RequestBody,
        @Part("email") email: RequestBody
    ): Call<ProfileModel>



    /**
     * Another POST that sends no request body.
     */
    @POST("email-verification-status")
    fun getEmailVerificationStatus(): Call<EmailVerificationStatusData>

    @POST("send-email-verification-link")
    fun verifyEmail(@Body loginParams: InputParams): Call<VerifyEmailModel>

    /**
     * Posts the chosen language inside InputParams; the reply is parsed as LanguageAPIModel.
     */
    @POST("change-language")
    fun changeLanguage(@Body inputParams: InputParams):Call<LanguageAPIModel>
}
