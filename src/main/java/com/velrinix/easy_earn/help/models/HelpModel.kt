/*
 * Response envelope for the help submission, holding server data, message and status codes.
 */
package com.velrinix.easy_earn.help.models

data class HelpModel(val data: Any?, val force_logout: Int,
                             val message: String, val status: Int)
