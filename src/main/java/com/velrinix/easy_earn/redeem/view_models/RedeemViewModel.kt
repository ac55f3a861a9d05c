/*
 * Gives screens a redeem call through a ViewModel. Each request goes to one RedeemRepository that
 * lives as long as the ViewModel, and its LiveData comes back unchanged.
 */
package com.velrinix.easy_earn.redeem.view_models

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.velrinix.easy_earn.redeem.model.RedeemModel
import com.velrinix.easy_earn.redeem.repo.RedeemRepository
import com.velrinix.easy_earn.retrofit.APIService

class RedeemViewModel : ViewModel() {

    private val repository: RedeemRepository = RedeemRepository()


    fun redeemWalletAmount(context: Context, mainAPI: APIService,amount:String,phone:String): LiveData<RedeemModel> {
        return repository.redeemWalletAmount( context,mainAPI,amount, phone)
    }
}
