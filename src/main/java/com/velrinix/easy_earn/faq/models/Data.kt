/*
 * One FAQ entry, whose question and answer are passed to DefaultHelper.decrypt before display.
 */
package com.velrinix.easy_earn.faq.models

data class Data(
    val answer: String,
    val id: String,
    val language_code: String,
    val question: String
)
