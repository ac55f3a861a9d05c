/*
 * Wraps a list of Data rows with integer status and force_logout and a message.
 */
package com.velrinix.easy_earn.earning_history.models

data class EarningHistoryModel(
    val `data`: List<Data>,
    val force_logout: Int,
    val message: String,
    val status: Int
)
