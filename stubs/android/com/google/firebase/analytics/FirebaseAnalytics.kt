/*
 * Stand-in for Firebase Analytics (see com.google.firebase.ktx.Firebase): events go to the log
 * instead of Google's servers.
 */
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    private var userId: String? = null

    fun setUserId(id: String?) {
        userId = id
    }

    fun logEvent(name: String, params: Bundle?) {
        Log.d("FirebaseAnalytics", "$name user=$userId $params")
    }

    companion object {
        internal val instance = FirebaseAnalytics()
    }
}
