/*
 * Response wrapper for the FAQ call, where data holds the entries that FaqAdapter shows.
 */
package com.velrinix.easy_earn.faq.models

data class FAQModels(
    val data: List<Data>,
    val force_logout: Int,
    val message: String,
    val status: Int
)
