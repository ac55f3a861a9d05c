/*
 * Forwards each request to one LoginRepository and exposes the result as read-only LiveData, so
 * the UI cannot set values itself.
 */
package com.velrinix.easy_earn.login.view_models

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.velrinix.easy_earn.login.models.GetOtpModel
import com.velrinix.easy_earn.login.models.IpAddressModel
import com.velrinix.easy_earn.login.models.LoginModel
import com.velrinix.easy_earn.login.repo.LoginRepository
import com.velrinix.easy_earn.retrofit.APIService

class LoginViewModel:ViewModel() {

    /**
     * This is created once per ViewModel, but each call still gets a new LiveData, so repeated
     * calls send repeated requests.
     */
    private val loginRepository = LoginRepository()

    // Get Sent OTP .............
    fun getOtp(mainAPI: APIService, mobileNo: String, packageId:String): LiveData<GetOtpModel> {
        return loginRepository.getOtp(mainAPI, mobileNo, packageId)
    }

    //UserLogin .............
    fun userLogin(context: Context,mainAPI:APIService,mobile:String,otp:String,loginType:String): LiveData<LoginModel> {
        return loginRepository.userLogin(context, mainAPI, mobile, otp, loginType)
    }

    //get Ip address
    fun getIPAddress(context: Context, api: APIService): LiveData<IpAddressModel> {
        return loginRepository.getIPAddress(context,api)
    }

}
