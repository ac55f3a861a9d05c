/*
 * Builds request bodies for the OTP call, the login call and an IP lookup, sends each one
 * asynchronously through the given APIService, and returns the result as LiveData. Each method
 * creates a new MutableLiveData, enqueues the call and returns at once, so observers see nothing
 * until the Retrofit callback sets a value. A failed or rejected call is reported as a null value
 * rather than an exception, so observers must handle null. Login also writes the token header from
 * the response into PreferenceHelper storage.
 */
package com.velrinix.easy_earn.login.repo

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.velrinix.easy_earn.R
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.common_helper.InputParams
import com.velrinix.easy_earn.common_helper.PreferenceHelper
import com.velrinix.easy_earn.login.models.GetOtpModel
import com.velrinix.easy_earn.login.models.IpAddressModel
import com.velrinix.easy_earn.login.models.LoginModel
import com.velrinix.easy_earn.retrofit.APIService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginRepository {

    // Get Sent OTP .............
    fun getOtp(mainAPI: APIService,mobileNumber:String, packageId:String): MutableLiveData<GetOtpModel> {

       // This is returned before the request finishes and stays unset until onResponse or
       // onFailure runs.
       val data = MutableLiveData<GetOtpModel>()

        val input = InputParams()

        // Both fields are sent only in their DefaultHelper.encrypt form.
        input.setMobile(DefaultHelper.encrypt(mobileNumber))
        input.setPackage_id(DefaultHelper.encrypt(packageId))

        mainAPI.getOtp(input).enqueue(object : Callback<GetOtpModel> {
            override fun onResponse(call: Call<GetOtpModel>, response: Response<GetOtpModel>) {
                // A body is published only when it is present and the status is exactly 200; a 201
                // response, for example, yields null.
                if (response.body() != null && response.isSuccessful &&
                    response.code() == 200
                ) {
                    data.value = response.body()
                } else {
                    data.value = null
                }
            }

            // Network and conversion errors are collapsed to null, and the Throwable is dropped.
            override fun onFailure(call: Call<GetOtpModel>, t: Throwable) {
                data.value = null
            }

        })

        return data
    }

    //UserLogin .............
    fun userLogin(
        context: Context,
        mainAPI: APIService,
        mobile: String,
        otp: String,
        loginType: String
    ): MutableLiveData<LoginModel> {
        val data = MutableLiveData<LoginModel>()
        // Preferences supply the stored IP address and invite code when the request is built, and
        // they receive the token later.
        val pref = PreferenceHelper(context)

        val input = InputParams()

        // Every field, including the device details read at call time, passes through
        // DefaultHelper.encrypt before it is sent.
        input.setMobile(DefaultHelper.encrypt(mobile))
        input.setCarrier_name(DefaultHelper.encrypt(DefaultHelper.getCarrierName(context)))
        input.setDevice_id(DefaultHelper.encrypt(DefaultHelper.getDeviceId(context)))
        input.setAndroid_version(DefaultHelper.encrypt(DefaultHelper.getBuildVersion()))
        input.setCpu(DefaultHelper.encrypt(DefaultHelper.getCpu()))
        input.setVersion_name(DefaultHelper.encrypt(DefaultHelper.getVersionName()))
        input.setVersion_code(DefaultHelper.encrypt(DefaultHelper.getVersionCode()))
        input.setDevice_type(DefaultHelper.encrypt(DefaultHelper.getDeviceType()))
        input.setDisplay(DefaultHelper.encrypt(DefaultHelper.getDisplay()))
        input.setDevice_manufacturer(DefaultHelper.encrypt(DefaultHelper.getManufacturer()))
        input.setDevice_brand(DefaultHelper.encrypt(DefaultHelper.getBrand()))
        input.setDevice_model(DefaultHelper.encrypt(DefaultHelper.getDeviceModel()))
        input.setUser_click_ip(DefaultHelper.encrypt(pref.getIpAddress()))
        input.setOtp(DefaultHelper.encrypt(otp))
        input.setInvite_code(DefaultHelper.encrypt(pref.getInviteCode()))
        input.setLogin_type(DefaultHelper.encrypt(loginType))

        mainAPI.userLogin(input).enqueue(object : Callback<LoginModel> {
            override fun onResponse(call: Call<LoginModel>, response: Response<LoginModel>) {
                // The header name comes from the token string resource. If the header is missing,
                // the stored token is left unchanged; otherwise a value abc is saved as "Bearer
                // abc".
                response.headers()[context.getString(R.string.token)]?.let {
                    pref.setJwtToken("Bearer $it")
                }
                // Unlike getOtp, this does not check the status code, so any non-null body is
                // published. The token is saved before this check, even when the body is null.
                if (response.body() != null){
                    data.value = response.body()
                }else{
                    data.value = null
                }
            }

            override fun onFailure(call: Call<LoginModel>, t: Throwable) {
                data.value = null
            }
        })
        return data
    }
    //get ip address
    fun getIPAddress(context: Context, api: APIService): MutableLiveData<IpAddressModel> {
        val data = MutableLiveData<IpAddressModel>()

        // The lookup URL comes from a string resource and is passed straight to the API call.
        api.getIPAddress(context.getString(R.string.ip_lookup_url)).enqueue(object :
            Callback<IpAddressModel> {
            override fun onResponse(call: Call<IpAddressModel>, response: Response<IpAddressModel>) {
                // Uses the same rule as getOtp: a non-null body with status 200, otherwise null.
                if (response.body() != null && response.isSuccessful &&
                    response.code() == 200){
                    data.value = response.body()
                }else{
                    data.value = null
                }

            }

            override fun onFailure(call: Call<IpAddressModel>, t: Throwable) {
                t.printStackTrace()
                println("TAG : ${Unit}")
                data.value = null
            }
        })
        return data
    }
}
