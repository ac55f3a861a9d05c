/*
 * Holds four point totals, each typed as a String rather than a number.
 */
package com.velrinix.easy_earn.earnings.models

data class Data(
    val available_points: String,
    val redeem_points: String,
    val reward_points: String,
    val total_points: String
)
