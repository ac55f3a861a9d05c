/*
 * Hands FAQ requests to the one FAQRepository this ViewModel creates, passing along the Context
 * and APIService given on each call and returning the repository's LiveData unchanged.
 */
package com.velrinix.easy_earn.faq.view_models

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.velrinix.easy_earn.faq.models.FAQModels
import com.velrinix.easy_earn.faq.repo.FAQRepository
import com.velrinix.easy_earn.retrofit.APIService

class FAQViewModel : ViewModel() {
    private val repository = FAQRepository()

    fun getFAQ(context: Context, mainAPI: APIService): LiveData<FAQModels> {
        return repository.getFAQ(context, mainAPI)
    }
}
