package com.velrinix.easy_earn.login.models

/**
 * Answer of the get-otp call; the OTP itself only reaches the user by SMS.
 */
data class GetOtpModel(
    val force_logout: Int,
    val message: String,
    val status: Int
)
