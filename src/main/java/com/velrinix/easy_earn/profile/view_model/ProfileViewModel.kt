/*
 * Passes each profile request straight to one ProfileRepository and exposes each result as
 * read-only LiveData, so views can observe the value but not post it. Nothing is cached: each call
 * starts a new network request and returns a new LiveData, which stays unset until the reply and
 * is null when the request fails.
 */
package com.velrinix.easy_earn.profile.view_model

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.app.instaearn.profile.models.VerifyEmailModel
import com.velrinix.easy_earn.profile.models.EmailVerificationStatusData
import com.velrinix.easy_earn.profile.models.GetProfileModel
import com.velrinix.easy_earn.profile.models.ProfileModel
import com.velrinix.easy_earn.profile.repo.ProfileRepository
import com.velrinix.easy_earn.retrofit.APIService
import java.io.File

class ProfileViewModel : ViewModel() {

    /**
     * Created once per ViewModel, so it survives configuration changes along with it.
     */
    private val profileRepository: ProfileRepository = ProfileRepository()

    fun updateProfile(
        context: Context,
        mainAPI: APIService,
        name: String,
        dob: String,
        gender: String,
        email: String,
        file: File?
    ): LiveData<ProfileModel> {
        return profileRepository.updateProfile(context, mainAPI, name, dob, gender, email, file)
    }

    fun verifyEmail(context: Context, mainAPI: APIService, email: String): LiveData<VerifyEmailModel> {
        return profileRepository.verifyEmail(context, mainAPI, email)
    }

    fun getEmailVerificationStatus(context: Context, mainAPI: APIService): LiveData<EmailVerificationStatusData> {
        return profileRepository.getVerificationStatus(context, mainAPI)
    }

    fun getProfileData(context: Context, mainAPI: APIService): LiveData<GetProfileModel> {
        return profileRepository.getProfileData(context, mainAPI)
    }
}
