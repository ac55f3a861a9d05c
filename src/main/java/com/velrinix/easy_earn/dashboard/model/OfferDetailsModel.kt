/*
 * Holds one offer's full details, wrapped in the same status fields.
 */
package com.velrinix.easy_earn.dashboard.model

data class OfferDetailsModel(
    val `data`: Data,
    val force_logout: Int,
    val message: String,
    val status: Int
) {
    data class Data(
        val category_id: String,
        val description: List<String>?,
        val disclaimer: List<String>?,
        val id: String,
        val image: String,
        val name: String,
        val points: String,
        val btn_title: String,
        val short_description: String?
    )
}
