/*
 * Gives screens an entry point to earning-history paging that survives configuration changes,
 * passing each request straight to the one repository it owns. Every call returns a new LiveData,
 * so callers must observe each returned object.
 */
package com.velrinix.easy_earn.earning_history.view_models

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.velrinix.easy_earn.earning_history.models.EarningHistoryModel
import com.velrinix.easy_earn.earning_history.repo.EarningHistoryRepository
import com.velrinix.easy_earn.retrofit.APIService

class EarningHistoryViewModel: ViewModel()
{
    private val repository = EarningHistoryRepository()

    fun getEarningHistory(
        context: Context,
        mainAPI: APIService,
        nextLimit: Int,
        offset: Int
    ): LiveData<EarningHistoryModel> {
        return repository.getEarningHistory(context, mainAPI, nextLimit, offset)
    }

}
