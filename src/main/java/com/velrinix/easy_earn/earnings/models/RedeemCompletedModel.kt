/*
 * Same shape as EarningsModel, except its data holds a DataXX list of offers.
 */
package com.velrinix.easy_earn.earnings.models

data class RedeemCompletedModel(
    val data: DataXX,
    val force_logout: Int,
    val message: String,
    val status: Int
)
