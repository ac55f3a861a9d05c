/*
 * Holds a claim response: status fields plus the URL inside data.
 */
package com.velrinix.easy_earn.dashboard.model

data class ClaimOfferModel(
    val `data`: Data,
    val force_logout: Int,
    val message: String,
    val status: Int
) {
    data class Data(
        val url: String
    )
}
