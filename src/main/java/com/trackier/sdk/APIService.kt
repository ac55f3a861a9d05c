/*
 * Declares three Retrofit suspend POST calls that send a map of field names to nullable values as
 * the request body to the session, event and install paths and return a ResponseData each, so
 * callers must be inside a coroutine.
 */
package com.trackier.sdk

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Each endpoint repeats the same version headers, so all three copies must be kept in step.
 */
internal interface APIService {
    @Headers(
        "X-Client-SDK: 1.6.1",
        "User-Agent: com.cloudstuff.trackiersdk:trackier-android:1.6.1"
    )
    @POST("session")
    suspend fun sendSessionData(@Body data: Map<String, @JvmSuppressWildcards Any?>): ResponseData

    @Headers(
        "X-Client-SDK: 1.6.1",
        "User-Agent: com.cloudstuff.trackiersdk:trackier-android:1.6.1"
    )
    @POST("event")
    suspend fun sendEventData(@Body data: Map<String, @JvmSuppressWildcards Any?>): ResponseData

    @Headers(
        "X-Client-SDK: 1.6.1",
        "User-Agent: com.cloudstuff.trackiersdk:trackier-android:1.6.1"
    )
    @POST("install")
    suspend fun sendInstallData(@Body data: Map<String, @JvmSuppressWildcards Any?>): ResponseData

}
