/*
 * Holds a list of offers alongside status fields; ids and points are kept as strings.
 */
package com.velrinix.easy_earn.dashboard.model

data class HotOfferModel(
    val `data`: Data,
    val force_logout: Int,
    val message: String?,
    val status: Int
) {
    data class Data(
        val offers: List<Offer>
    ) {
        data class Offer(
            val category_id: String,
            val id: String,
            val image: String,
            val name: String,
            val points: String,
            val short_description: Any?,
            val showMoreData: Boolean
        )
    }
}
