package com.velrinix.easy_earn.login.models

/**
 * Answer of the login call; data is null when the login is refused.
 */
data class LoginModel(
    val `data`: Data?,
    val force_logout: Int,
    val message: String,
    val status: Int
)
