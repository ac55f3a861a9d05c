/*
 * Carries one response: an untyped data payload, an integer force_logout value, a message and a
 * status code.
 */
package com.app.instaearn.profile.models

data class VerifyEmailModel(
    val data: Any,
    val force_logout: Int,
    val message: String,
    val status: Int
)
