/*
 * Signs a user in by phone number, either by requesting an OTP for a typed ten-digit number or by
 * taking the number from a Truecaller profile and logging in directly. onCreate sets up the view
 * binding, view model, injected API service and preference store, starts the Truecaller SDK and
 * asks it for a profile, stores the device IP address in preferences, and attaches the click
 * handlers. Server calls go through LoginViewModel, and their LiveData results are observed with
 * this activity as lifecycle owner. A force_logout flag of 1 overrides any status. A successful
 * OTP request opens OtpActivity, while a successful login saves the decrypted profile fields and
 * opens MainActivity; both paths finish this screen.
 */
package com.velrinix.easy_earn.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.velrinix.easy_earn.R
import com.velrinix.easy_earn.application.MainApplication
import com.velrinix.easy_earn.common_helper.BundleKey
import com.velrinix.easy_earn.common_helper.ConstantHelper
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.common_helper.PreferenceHelper
import com.velrinix.easy_earn.dashboard.MainActivity
import com.velrinix.easy_earn.databinding.ActivityLoginBinding
import com.velrinix.easy_earn.login.models.Data
import com.velrinix.easy_earn.login.models.GetOtpModel
import com.velrinix.easy_earn.login.models.IpAddressModel
import com.velrinix.easy_earn.login.models.LoginModel
import com.velrinix.easy_earn.login.view_models.LoginViewModel
import com.velrinix.easy_earn.retrofit.APIService
import com.velrinix.easy_earn.tnc.TermsConditionActivity
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile
import com.truecaller.android.sdk.TruecallerSDK
import com.truecaller.android.sdk.TruecallerSdkScope
import javax.inject.Inject

class LoginActivity : AppCompatActivity() {

    private lateinit var mBinding: ActivityLoginBinding
    private lateinit var viewModel: LoginViewModel
    private lateinit var preferenceHelper: PreferenceHelper
    /**
     * MainApplication's component fills this in init(). Reading it before that call throws
     * UninitializedPropertyAccessException, so every network method depends on init() having run
     * first.
     */
    @Inject
    lateinit var mainAPI: APIService

    /**
     * Receives the outcome of the profile request made in trueCaller(). Only a shared profile
     * leads anywhere: it goes straight to userLogin with the true_caller_login type and an empty
     * OTP.
     */
    private val sdkCallback: ITrueCallback = object : ITrueCallback {
        override fun onSuccessProfileShared(trueProfile: TrueProfile) {
            // Strips the country prefix so the number takes the ten-digit form the manual path
            // expects, e.g. "+919876543210" becomes "9876543210".
            val mobile_number=trueProfile.phoneNumber.replace("+91", "")
            userLogin(mobile_number,"",ConstantHelper.true_caller_login)
        }

        override fun onFailureProfileShared(trueError: TrueError) {

        }

        override fun onVerificationRequired(trueError: TrueError?) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding= ActivityLoginBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // init() must come before getUserIpAddress() and any click, because viewModel, mainAPI and
        // preferenceHelper are only assigned there.
        init()
        trueCaller()

        getUserIpAddress()
        setOnClickListener()
    }

    private fun init() {
        // Scoped to this activity, so the same LoginViewModel instance survives configuration
        // changes.
        viewModel=ViewModelProvider(this).get(LoginViewModel::class.java)
        MainApplication.instance.component.inject(this)
        preferenceHelper= PreferenceHelper(this)

    }

    private fun setOnClickListener() {
        mBinding.tvTnc.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                startActivity(Intent(this@LoginActivity,TermsConditionActivity::class.java))
            }
        })
        mBinding.tvLoginNow.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Only the character count is checked, so exactly ten characters passes; nine
                // digits, for example, shows the invalid-number toast.
                if (mBinding.edtMobileNumber.text.toString().length!=10){
                    DefaultHelper.showToast(this@LoginActivity,getString(R.string.err_valid_mob_num))
                }
                else if (!mBinding.checkbox.isChecked){
                    DefaultHelper.showToast(this@LoginActivity,getString(R.string.select_term_and_condition))
                }
                else{
                    getOtp(mBinding.edtMobileNumber.text.toString(),true)
                }
            }
        })
        mBinding.tvLoginWithTrueCaller.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Fills the field with its own current text, ticks the checkbox and shows the
                // progress state; the Truecaller login request itself is sent from sdkCallback
                // through userLogin.
                showLoginLoadingTrueCaller(mBinding.edtMobileNumber.text.toString())
            }
        })
    }

    private fun getUserIpAddress() {
        if (DefaultHelper.isOnline()){
            // The safe call means a null LiveData from the view model skips observation without
            // any message. Because this activity is the owner, no result is delivered after it is
            // destroyed.
            viewModel.getIPAddress(this, mainAPI)?.observe(this, object : Observer<IpAddressModel?> {
                override fun onChanged(data: IpAddressModel?) {
                    if (data!=null){
                        // Only a non-null, non-empty query is saved, so a previously stored
                        // address stays when the response lacks one.
                        if (data.query !=null && data.query!=""){
                            preferenceHelper.setIpAddress(data.query)
                        }
                    }else{
                        DefaultHelper.showToast(this@LoginActivity, getString(R.string.sww))
                    }
                }
            })
        }else{
            DefaultHelper.showToast(this,getString(R.string.check_internet_connection))
        }
    }

    private fun getOtp(mobileNumber: String, show_resend: Boolean) {
        if (DefaultHelper.isOnline()){
            // Showing progress and disabling the button blocks repeat taps while the request runs.
            // onChanged resets both first, whatever the outcome.
            mBinding.pbRequestOtp.visibility=View.VISIBLE
            mBinding.tvLoginNow.isEnabled=false
            viewModel.getOtp(mainAPI,mobileNumber,DefaultHelper.getPackageId(this))?.observe(this, object : Observer<GetOtpModel?> {
                override fun onChanged(data: GetOtpModel?) {
                    mBinding.pbRequestOtp.visibility=View.GONE
                    mBinding.tvLoginNow.isEnabled=true
                    if (data!=null){
                        // This check comes before the status, so a response flagged with
                        // force_logout 1 logs out even when its status is success.
                        if (data.force_logout==1){
                            DefaultHelper.forceLogout(this@LoginActivity,"")
                        }else{
                            // A status other than success or failed falls through with no action.
                            // For failed, the server message goes through DefaultHelper.decrypt
                            // before it is shown.
                            when(data.status){
                                ConstantHelper.success ->{
                                    openOtpActivity()
                                }
                                ConstantHelper.failed ->{
                                    DefaultHelper.showToast(this@LoginActivity,DefaultHelper.decrypt(data.message))
                                }
                            }
                        }
                    }else{
                        DefaultHelper.showToast(this@LoginActivity,getString(R.string.sww))
                    }
                }
            })
        }else{
            DefaultHelper.showToast(this,getString(R.string.check_internet_connection))
        }
    }
    private fun openOtpActivity() {
        val intent = Intent(this, OtpActivity::class.java)
        // OtpActivity reads the number under the BundleKey.MobileNumber key. finish() removes this
        // screen from the back stack, so Back from the OTP screen does not return here.
        intent.putExtra(BundleKey.MobileNumber.toString(), mBinding.edtMobileNumber.text.toString())
        startActivity(intent)
        finish()
    }
    private fun trueCaller() {
        // The scope must be initialised before getInstance() below is used. It registers
        // sdkCallback, which later receives the profile result.
        TruecallerSDK.init(
            TruecallerSdkScope.Builder(this, sdkCallback)
                .consentMode(128)
                .buttonColor(ContextCompat.getColor(this, R.color.blue_a700))
                .buttonTextColor(ContextCompat.getColor(this, R.color.white))
                .loginTextPrefix(0)
                .loginTextSuffix(0)
                .ctaTextPrefix(0)
                .buttonShapeOptions(1024)
                .termsOfServiceUrl(getString(R.string.terms_condition_url))
                .footerType(64)
                .consentTitleOption(0)
                .sdkOptions(16)
                .build()
        )

        val mTrueClient = TruecallerSDK.getInstance()
        // When the client is not usable, only a toast is shown and the manual OTP path stays
        // available.
        if (mTrueClient.isUsable) {
            mTrueClient.getUserProfile(this)
        } else {
            DefaultHelper.showToast(this, getString(R.string.no_true_caller))
        }
    }
    /**
     * Locks the manual path by disabling tvLoginNow and showing progress.
     * stopLoginLoadingTrueCaller reverses all four changes, also clearing the field and unticking
     * the checkbox.
     */
    private fun showLoginLoadingTrueCaller(number: String) {
        mBinding.edtMobileNumber.setText(number)
        mBinding.checkbox.isChecked = true
        mBinding.tvLoginNow.isEnabled = false
        mBinding.pbRequestOtp.visibility=View.VISIBLE
    }

    private fun stopLoginLoadingTrueCaller() {
        mBinding.edtMobileNumber.setText("")
        mBinding.checkbox.isChecked = false
        mBinding.tvLoginNow.isEnabled = true
        mBinding.pbRequestOtp.visibility=View.GONE
    }
    private fun userLogin(mobile: String, otp: String, login_type: String) {
        if (DefaultHelper.isOnline()){
            // The login type picks which loading helper runs, so the matching stop helper can
            // reset the same widgets if the login fails.
            if(login_type == ConstantHelper.true_caller_login){
                showLoginLoadingTrueCaller(mobile)
            }else{
                showLoginLoading()
            }
            viewModel.userLogin(this,mainAPI,mobile, otp, login_type)
                .observe(this, object : Observer<LoginModel?> {
                    override fun onChanged(data: LoginModel?) {
                        if (data!=null){
                            if (data.force_logout==1){
                                DefaultHelper.forceLogout(this@LoginActivity,"")
                            }else{
                                // On success the loading state is left on, because setLoginData
                                // leaves this screen.
                                when(data.status){
                                    ConstantHelper.success ->{
                                        setLoginData(data.data)
                                    }
                                    ConstantHelper.failed ->{
                                        DefaultHelper.showToast(this@LoginActivity,DefaultHelper.decrypt(data.message))
                                        if (login_type == ConstantHelper.true_caller_login){
                                            stopLoginLoadingTrueCaller()
                                        }else{
                                            stopLoginLoading()
                                        }
                                    }
                                }
                            }
                        }else{
                            DefaultHelper.showToast(this@LoginActivity,getString(R.string.sww))
                            if (login_type == ConstantHelper.true_caller_login){
                                stopLoginLoadingTrueCaller()
                            }else{
                                stopLoginLoading()
                            }
                        }
                    }
                })
        }else{
            DefaultHelper.showToast(this,getString(R.string.check_internet_connection))
        }
    }

    /**
     * Pairs with showLoginLoading and changes only the progress bar and the Truecaller button;
     * tvLoginNow is left as it is.
     */
    private fun stopLoginLoading() {
        mBinding.pbRequestOtp.visibility=View.GONE
        mBinding.tvLoginWithTrueCaller.isEnabled=true
    }

    private fun showLoginLoading() {
        mBinding.pbRequestOtp.visibility=View.VISIBLE
        mBinding.tvLoginWithTrueCaller.isEnabled=false
    }
    /**
     * With null data nothing is saved and no navigation happens.
     */
    private fun setLoginData(data: Data?) {
        if (data!=null){
            // Each optional field is decrypted and skipped when the decrypted text equals the word
            // "null". A null field is first turned into the string "null" by toString() and then
            // decrypted.
            if(DefaultHelper.decrypt(data.firstname.toString()) != "null")
                preferenceHelper.setFirstName(DefaultHelper.decrypt(data.firstname.toString()));
            if(DefaultHelper.decrypt(data.lastname.toString()) != "null")
                preferenceHelper.setLastName(DefaultHelper.decrypt(data.lastname.toString()));
            if(DefaultHelper.decrypt(data.mobile.toString()) != "null")
                preferenceHelper.setMobileNumber(DefaultHelper.decrypt(data.mobile.toString()));
            if(DefaultHelper.decrypt(data.email.toString()) != "null")
                preferenceHelper.setEmail(DefaultHelper.decrypt(data.email.toString()));
            if(DefaultHelper.decrypt(data.gender.toString()) != "null")
                preferenceHelper.setUserGender(DefaultHelper.decrypt(data.gender.toString()));
            if(DefaultHelper.decrypt(data.dob.toString()) != "null")
                preferenceHelper.setUserDob(DefaultHelper.decrypt(data.dob.toString()));

            // profile_pic and referral_code are stored without the "null" check, so whatever
            // decrypt returns is saved.
            preferenceHelper.setProfilePic(DefaultHelper.decrypt(data.profile_pic.toString()));
            preferenceHelper.setReferral(DefaultHelper.decrypt(data.referral_code.toString()));
            // The logged-in flag is set after the profile values and the invite code is cleared.
            // Only then is MainActivity opened and this activity finished.
            preferenceHelper.setLoggedIn(true)
            preferenceHelper.setInviteCode("")
            startActivity(Intent(this,MainActivity::class.java))
            finish()

        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the Truecaller profile share request
        if (requestCode == 100){
            // Passes the result to the SDK so it can deliver the outcome to sdkCallback.
            TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with TruecallerSDK.init in trueCaller() and releases the SDK state, which was
        // built with this activity and sdkCallback, when the screen is destroyed.
        TruecallerSDK.clear()
    }



    private fun tream()
    {
        val smscontent ="# Your OTP for Easy Earn app is : 4043\n" +
                "    ZJjbNuVCEP2\n" +
                "    Regards\n" +
                "    Sample Labs"

        println("beforeTream: $smscontent")
        val str=smscontent.replace(": # Your OTP for Easy Earn app is :", "")
        val parts = str.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        var SMS_content = parts[1].trim()
        println("afterTream: $SMS_content")
    }

}
