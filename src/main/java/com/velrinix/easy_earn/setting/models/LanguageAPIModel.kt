/*
 * Server reply to a language change; selectLanguage reads force_logout, status and message.
 */
package com.velrinix.easy_earn.setting.models

data class LanguageAPIModel(
    val `data`: Any,
    val force_logout: Int,
    val message: String,
    val status: Int
)
