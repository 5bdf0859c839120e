/*
 * Stand-in for Firebase Analytics' Kotlin extension (see com.google.firebase.ktx.Firebase).
 */
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
