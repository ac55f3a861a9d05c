/*
 * Holds the dashboard response: status, logout and maintenance flags wrap Data, which carries
 * banners, offers grouped by category and a points total kept as a String.
 */
package com.velrinix.easy_earn.dashboard.model

data class OfferModel(
    val `data`: Data,
    val force_logout: Int,
    val message: String?,
    val app_version: String?,
    val status: Int,
    val under_maintenance: String
) {
    data class Data(
        val banners: List<Banner>,
        val offers: List<Offer>,
        val total_points: String
    ) {
        /**
         * offer_id and video_link are typed Any?, so they accept any value or null, and code that
         * reads them must check the type itself.
         */
        data class Banner(
            val banner_type: String,
            val id: String,
            val image: String,
            val offer_id: Any?,
            val video_link: Any?
        )

        data class Offer(
            val category_id: String,
            val offers_list: List<Offers>,
            val title: String
        ) {
            data class Offers(
                val category_id: String,
                val id: String,
                val image: String,
                val name: String,
                val points: String,
                val short_description: String?
            )
        }
    }
}
