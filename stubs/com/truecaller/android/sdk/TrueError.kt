// Stand-in for the Truecaller Android SDK's TrueError, written for this project: why the stand-in
// TruecallerSDK shared no profile.
package com.truecaller.android.sdk

class TrueError(val errorType: Int) {
    companion object {
        /** No Truecaller number on this device. */
        const val ERROR_TYPE_NOT_SUPPORTED = 15
    }
}
