/*
 * Sends profile requests through the given APIService and returns each result as a new
 * MutableLiveData that starts empty and is filled once the enqueued Retrofit call answers. The
 * caller gets the LiveData at once and must observe it. Its value becomes the response body on a
 * 200 reply with a body, or null on any other reply or a network failure. updateProfile builds a
 * multipart request from encrypted text fields and an optional compressed picture, and all four
 * methods share the same success check and null fallback.
 */
package com.velrinix.easy_earn.profile.repo

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.app.instaearn.profile.models.VerifyEmailModel
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.common_helper.InputParams
import com.velrinix.easy_earn.profile.models.EmailVerificationStatusData
import com.velrinix.easy_earn.profile.models.GetProfileModel
import com.velrinix.easy_earn.profile.models.ProfileModel
import com.velrinix.easy_earn.retrofit.APIService
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps no state, so every method call starts its own request and returns its own LiveData.
 */
class ProfileRepository {
    fun updateProfile(
        context: Context,
        mainAPI: APIService,
        firstName: String,
        dob: String,
        gender: String,
        email: String,
        file: File?
    ): MutableLiveData<ProfileModel>{
        // Created empty so observers are not notified until a reply or failure arrives.
        val data = MutableLiveData<ProfileModel>()

        // Each text field is encrypted before being wrapped as a plain-text part, so the server
        // receives the encrypted form rather than the raw value.
        val fname: RequestBody = DefaultHelper.encrypt(firstName).toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )

        val profileDOB: RequestBody = DefaultHelper.encrypt(dob).toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )

        val gen: RequestBody = DefaultHelper.encrypt(gender).toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )

        val profileEmail: RequestBody = DefaultHelper.encrypt(email).toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )

        // The picture is compressed before upload; without a picture no file part is sent
        val filePart = file?.let { imagePrepareFilePart(File(DefaultHelper.getCompressed(context, it.path))) }
        // enqueue runs asynchronously, so this method returns before data holds any value.
        mainAPI.updateProfile(
            filePart,
            fname,
            profileDOB,
            gen,
            profileEmail
        ).enqueue(object : Callback<ProfileModel> {
                override fun onResponse(
                    call: Call<ProfileModel>,
                    response: Response<ProfileModel>
                ) {
                    try {
                        // All three checks must hold: a 201 or 204 reply counts as successful but
                        // still falls to the else branch, and so does a 200 with an empty body.
                        if (response.body() != null && response.isSuccessful && response.code() == 200)
                            data.value = response.body()
                        else {
                            // Of the four methods, only this one shows the server's status message
                            // to the user.
                            DefaultHelper.showToast(context, response.message())
                            // Posting null lets observers tell a rejected update from a pending
                            // one, since an unset LiveData never notifies.
                            data.value = null
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        println("exception : $exception")
                    }
                }

                // Network errors and unparseable replies end here, with no toast, only a null
                // value.
                override fun onFailure(call: Call<ProfileModel>, t: Throwable) {
                    println("exception : $t")
                    data.value = null
                }
            })
        return data
    }

    /**
     * Wraps the file as a form-data part named "profile_pic" and uses the file's own name as the
     * upload filename. The content type is multipart/form-data, not an image type.
     */
    private fun imagePrepareFilePart(fileName: File): MultipartBody.Part {
        val requestBody = fileName.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("profile_pic", fileName.name, requestBody)
    }

    fun verifyEmail(context: Context, mainAPI: APIService, email: String): MutableLiveData<VerifyEmailModel>{
        val data = MutableLiveData<VerifyEmailModel>()

        val inputParams = InputParams()
        // Only the email field is set, and it is sent in encrypted form.
        inputParams.email = DefaultHelper.encrypt(email)

        mainAPI.verifyEmail(inputParams).enqueue(object : Callback<VerifyEmailModel> {
            override fun onResponse(
                call: Call<VerifyEmailModel>,
                response: Response<VerifyEmailModel>
            ) {
                // Uses the same acceptance rule as updateProfile, but a rejection is posted as
                // null without any message.
                if (response.body() != null && response.isSuccessful && response.code() == 200)
                    data.value = response.body()
                else {
                    data.value = null
                }
            }

            override fun onFailure(call: Call<VerifyEmailModel>, t: Throwable) {
                data.value = null
            }
        })
        return data
    }

    fun getVerificationStatus(context: Context, mainAPI: APIService): MutableLiveData<EmailVerificationStatusData> {
        val data = MutableLiveData<EmailVerificationStatusData>()
        // Takes no input, so the request carries only what the APIService call itself adds.
        mainAPI.getEmailVerificationStatus().enqueue(object : Callback<EmailVerificationStatusData> {
            override fun onResponse(
                call: Call<EmailVerificationStatusData>,
                response: Response<EmailVerificationStatusData>
            ) {
                if (response.body() != null && response.isSuccessful && response.code() == 200)
                    data.value = response.body()
                else {
                    data.value = null
                }
            }

            override fun onFailure(call: Call<EmailVerificationStatusData>, t: Throwable) {
                data.value = null
            }
        })
        return data
    }


    /**
     * A null value here means the fetch failed or did not return a 200 reply with a body.
     */
    fun getProfileData(context: Context, mainAPI: APIService) : MutableLiveData<GetProfileModel> {
        val data = MutableLiveData<GetProfileModel>()
        mainAPI.getProfileData().enqueue(object : Callback<GetProfileModel> {
            override fun onResponse(
                call: Call<GetProfileModel>,
                response: Response<GetProfileModel>
            ) {
                if (response.body() != null && response.isSuccessful && response.code() == 200)
                    data.value = response.body()
                else {
                    data.value = null
                }
            }

            override fun onFailure(call: Call<GetProfileModel>, t: Throwable) {
                data.value = null
            }
        })
        return data
    }
}
