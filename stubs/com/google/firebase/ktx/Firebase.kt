// Stand-in for Firebase's com.google.firebase.ktx.Firebase, written for this project: the receiver
// of the messaging extension (stubs/com/google/firebase/messaging/ktx/Messaging.kt).
package com.google.firebase.ktx

object Firebase
