/*
 * Wraps a non-null list of Offer records under a single offers field.
 */
package com.velrinix.easy_earn.earnings.models

data class DataXX(
    val offers: List<Offer>
)
