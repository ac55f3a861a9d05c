/*
 * Bundles a DataX payload with integer force_logout and status values plus a message.
 */
package com.velrinix.easy_earn.profile.models

data class EmailVerificationStatusData(
    val data: DataX,
    val force_logout: Int,
    val message: String,
    val status: Int
)
