/*
 * Models a redeem-history response: a status code, message and force_logout flag wrapping a list
 * of redeem entries.
 */
package com.velrinix.easy_earn.earnings.models

data class RedeemHistoryModel(
    val data: List<Data>,
    val force_logout: Int,
    val message: String,
    val status: Int
) {
    /**
     * Every field, amount and date parts included, is a non-null String, so no numeric or date
     * typing happens here.
     */
    data class Data(
        val created_at: String,
        val created_at_date: String,
        val created_at_time: String,
        val images: String,
        val mobile_text: String,
        val rdm_operator: String,
        val rdm_orderid: String,
        val rdm_phone: String,
        val rdm_status: String,
        val rdm_status_message: String,
        val rdm_txnamount: String,
        val rdm_txnid: String,
        val wallet_text: String
    )
}
