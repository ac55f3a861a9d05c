/*
 * Holds one earning-history row as strings, where only description may be null.
 */
package com.velrinix.easy_earn.earning_history.models

data class Data(
    val app_icon: String,
    val ch_points: String,
    val created_at: String,
    val name: String,
    val description: String?
)
