/*
 * Stand-in for Firebase's Kotlin entry object (firebase-*-ktx is served by no registry here, and
 * Firebase can't run without the app's Firebase project). Only what the app calls.
 */
package com.google.firebase.ktx

object Firebase
