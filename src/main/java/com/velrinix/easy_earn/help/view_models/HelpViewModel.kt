/*
 * Passes help submissions through to a private HelpRepository and exposes the result as read-only
 * LiveData. Each call returns a fresh LiveData, so every submission needs its own observer.
 */
package com.velrinix.easy_earn.help.view_models

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.velrinix.easy_earn.help.models.HelpModel
import com.velrinix.easy_earn.help.repo.HelpRepository
import com.velrinix.easy_earn.retrofit.APIService
import java.io.File

class HelpViewModel:ViewModel() {
    private val helpRepository = HelpRepository()

    /**
     * Arguments are forwarded unchanged; the activity context is kept by the repository's
     * callbacks for toasts until the request ends.
     */
    fun helpSubmitMultipleImages(
        activity: Context,
        mainAPI: APIService,
        name: String,
        email: String,
        subject: String,
        description: String,
        imageList: ArrayList<File>): LiveData<HelpModel> {
        return helpRepository.helpSubmitMultipleImages(
            activity,
            mainAPI,
            name,
            email,
            subject,
            description,
            imageList
        )

    }
}
