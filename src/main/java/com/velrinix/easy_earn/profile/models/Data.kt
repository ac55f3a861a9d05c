/*
 * Holds a profile record. Only profile_pic is nullable, and the Any-typed fields accept values of
 * any type.
 */
package com.velrinix.easy_earn.profile.models

data class Data(
    val deleted_at: Any,
    val dob: String,
    val email: String,
    val email_verification_code: String,
    val email_verification_code_created_at: String,
    val email_verified: Any,
    val email_verified_at: Any,
    val firstname: String,
    val gender: String,
    val id: String,
    val lastname: String,
    val mobile: String,
    val profile_pic: String?,
    val publisher_id: String,
    val referral_code: String
)
