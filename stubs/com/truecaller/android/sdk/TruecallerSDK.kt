// Stand-in for the Truecaller Android SDK's TruecallerSDK, written for this project: a sign-in
// service that is usable only when this device has a Truecaller number (the app's string resource
// truecaller_number, or phoneNumber set here); it then shares a profile with that number.
package com.truecaller.android.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

class TruecallerSDK private constructor(private val scope: TruecallerSdkScope) {

    val isUsable: Boolean
        get() = number(scope.context).isNotEmpty()

    /** Shares the profile through the scope's callback, as the consent screen would, on the main thread. */
    fun getUserProfile(activity: Activity) {
        val number = number(activity)
        Handler(Looper.getMainLooper()).post {
            if (number.isNotEmpty()) {
                scope.callback.onSuccessProfileShared(
                    TrueProfile(if (number.startsWith("+")) number else "+91$number")
                )
            } else {
                scope.callback.onFailureProfileShared(TrueError(TrueError.ERROR_TYPE_NOT_SUPPORTED))
            }
        }
    }

    /** No consent screen is opened here, so no result belongs to this SDK. */
    fun onActivityResultObtained(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?): Boolean = false

    companion object {
        /** The device's Truecaller number; null reads the string resource truecaller_number. */
        @JvmStatic
        var phoneNumber: String? = null

        private var instance: TruecallerSDK? = null

        @JvmStatic
        fun init(scope: TruecallerSdkScope) {
            instance = TruecallerSDK(scope)
        }

        @JvmStatic
        fun getInstance(): TruecallerSDK =
            instance ?: throw IllegalStateException("TruecallerSDK.init was not called")

        @JvmStatic
        fun clear() {
            instance = null
        }

        private fun number(context: Context): String {
            phoneNumber?.let { return it.trim() }
            val id = context.resources.getIdentifier("truecaller_number", "string", context.packageName)
            return if (id == 0) "" else context.getString(id).trim()
        }
    }
}
