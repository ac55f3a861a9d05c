/*
 * Compile-time constants shared across the app: preference name, server timeouts, date patterns,
 * gender and login codes, result codes, app package names and list view types.
 */
package com.velrinix.easy_earn.common_helper

object ConstantHelper {
    const val preferenceName = "EasyEarnApplication"
    const val playStoreLink = "https://play.google.com/store/apps/details?id=com.velrinix.easy_earn"
    /**
     * The timeouts are plain integers, and the unit is decided where they are applied.
     */
    const val serverConnectTimeOut = 60
    const val serverReadTimeOut = 60
    /**
     * This display pattern puts the day first and the server pattern puts the year first, so
     * values must be converted between them.
     */
    const val dateFormat = "dd-MM-yyyy HH:mm:ss"
    const val serverSideFormat = "yyyy-MM-dd HH:mm:ss"
    const val female = "2"
    const val male = "1"
    const val app_login = "0"
    const val true_caller_login = "1"

    const val forceLogout = 0
    const val apiFailed = 2
    const val noInternet = 3
    const val authorizationFailed = 4
    const val failed = 500
    const val success = 200

    // Package names of social and mail apps
    const val WHATSAPP = "com.whatsapp"
    const val FACEBOOK = "com.facebook.orca"
    const val TWITTER = "com.twitter.android"
    const val GMAIL = "com.google.android.gm"

    /**
     * These list view-type ids must stay distinct.
     */
    const val VIEW_TYPE_ITEM = 0
    const val VIEW_TYPE_LOADING = 1

    const val secretKey = "YOUR_SECRET_KEY_"
    const val initializeVectorKey = "YOUR_INIT_VECTOR"

}
