/*
 * One entry in the language sheet: its code, shown name and whether it is marked.
 */
package com.velrinix.easy_earn.setting.models

data class LanguageModel(
    val languageCode : String,
    val languageName : String,
    var isSelected : Boolean,
)
