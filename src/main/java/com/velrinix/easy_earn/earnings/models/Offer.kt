/*
 * Describes one offer with eight String fields, all nullable, including its points kept as text.
 */
package com.velrinix.easy_earn.earnings.models

data class Offer(
    val category_id: String?,
    val ch_points: String?,
    val id: String?,
    val image: String?,
    val name: String?,
    val description: String?,
    val offer_trackier_id: String?,
    val points: String?
)
