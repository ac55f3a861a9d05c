/*
 * Combines a Data payload of point totals with a message and integer status and force_logout.
 */
package com.velrinix.easy_earn.earnings.models

data class EarningsModel(
    val data: Data,
    val force_logout: Int,
    val message: String,
    val status: Int
)
