package com.velrinix.easy_earn.login.models

/**
 * Answer of the IP lookup: query is the caller's IP, regionName the state, region its code.
 * A failed lookup leaves the location fields out.
 */
data class IpAddressModel(
    val city: String?,
    val query: String?,
    val region: String?,
    val regionName: String?
)
