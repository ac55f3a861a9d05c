/*
 * Parsed body of the redeem-now reply: top-level status, message and points fields, with a nested
 * Data record for the order.
 */
package com.velrinix.easy_earn.redeem.model

data class RedeemModel(
    val `data`: Data,
    val force_logout: Int,
    val message: String,
    val total_points: String,
    val status: Int
) {
    data class Data(
        val date: String,
        val mobile: String,
        val orderId: String,
        val status: String,
        val statusCode: String,
        val statusMessage: String,
        val time: String
    )
}
