// Stand-in for the Truecaller Android SDK's ITrueCallback, written for this project: how the
// stand-in TruecallerSDK reports a shared profile or a failure.
package com.truecaller.android.sdk

interface ITrueCallback {
    fun onSuccessProfileShared(trueProfile: TrueProfile)
    fun onFailureProfileShared(trueError: TrueError)
    fun onVerificationRequired(trueError: TrueError?)
}
