// Stand-in for Firebase Cloud Messaging's FirebaseMessaging, written for this project: no push
// service here, so the registration token is one made on this device, kept for the process.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    val token: Task<String>
        get() = Tasks.forResult(deviceToken)

    companion object {
        private val deviceToken: String = UUID.randomUUID().toString()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance

        private val instance = FirebaseMessaging()
    }
}
