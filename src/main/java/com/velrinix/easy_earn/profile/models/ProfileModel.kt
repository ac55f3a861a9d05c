/*
 * Pairs a Data payload with integer force_logout and status values plus a message.
 */
package com.velrinix.easy_earn.profile.models

data class ProfileModel(
    val `data`: Data,
    val force_logout: Int,
    val message: String,
    val status: Int
)
