package com.trackier.sdk

/**
 * Answer body of the tracking calls in APIService; nothing reads its fields.
 */
internal class ResponseData
