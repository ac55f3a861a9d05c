package com.velrinix.easy_earn.login.models

/**
 * The signed-in user as the login call returns it. Every field is encrypted text and may be
 * missing, so callers decrypt its toString() and treat "null" as absent.
 */
data class Data(
    val dob: String?,
    val email: String?,
    val firstname: String?,
    val gender: String?,
    val lastname: String?,
    val mobile: String?,
    val profile_pic: String?,
    val referral_code: String?,
    val user_id: String?
)
