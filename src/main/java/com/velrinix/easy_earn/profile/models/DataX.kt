/*
 * Holds a single verified value as text.
 */
package com.velrinix.easy_earn.profile.models

data class DataX(
    val verified: String
)
