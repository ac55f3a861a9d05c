// Stand-in for the Truecaller Android SDK's TrueProfile, written for this project: the shared
// profile, holding the phone number with its country code (e.g. "+919876543210").
package com.truecaller.android.sdk

class TrueProfile(val phoneNumber: String)
