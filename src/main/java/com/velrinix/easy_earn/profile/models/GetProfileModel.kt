/*
 * Wraps a nested Data record of user fields with an integer status and a message.
 */
package com.velrinix.easy_earn.profile.models

data class GetProfileModel(
    val data: Data,
    val message: String,
    val status: Int
) {
    /**
     * Only id, login_type, mobile and referral_code are non-null Strings; all other fields are
     * Any?, so readers must null-check and cast them before use.
     */
    data class Data(
        val city: Any?,
        val deleted_at: Any?,
        val dob: Any?,
        val email: Any?,
        val email_verification_code: Any?,
        val email_verification_code_created_at: Any?,
        val email_verified: Any?,
        val email_verified_at: Any?,
        val firstname: Any?,
        val gender: Any?,
        val id: String,
        val lastname: Any?,
        val login_type: String,
        val mobile: String,
        val profile_pic: Any?,
        val publisher_id: Any?,
        val referral_code: String,
        val state: Any?
    )
}
