/*
 * Holds one EarningsRepository and hands the screen its three requests as read-only LiveData, so
 * observers cannot write values back into them.
 */
package com.velrinix.easy_earn.earnings.view_models

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.velrinix.easy_earn.earnings.models.EarningsModel
import com.velrinix.easy_earn.earnings.models.RedeemCompletedModel
import com.velrinix.easy_earn.earnings.models.RedeemHistoryModel
import com.velrinix.easy_earn.earnings.repo.EarningsRepository
import com.velrinix.easy_earn.retrofit.APIService

class EarningsViewModel : ViewModel() {
    /**
     * Lives as long as the ViewModel, but the repository keeps no state, so every call below still
     * starts a new network request.
     */
    private val repository = EarningsRepository()

    fun getEarnings(context: Context, mainAPI: APIService): LiveData<EarningsModel> {
        return repository.getEarnings(context, mainAPI)
    }

    fun getRedeemHistoryData(context: Context,mainAPI:APIService,nextLimit: Int,offset: Int): LiveData<RedeemHistoryModel> {
        return repository.getRedeemHistoryData(context,mainAPI,nextLimit, offset)
    }

    fun getRedeemCompletedData(context: Context,mainAPI:APIService,nextLimit: Int,offset: Int): LiveData<RedeemCompletedModel> {
        return repository.getRedeemCompletedData(context,mainAPI,nextLimit, offset)
    }

}
