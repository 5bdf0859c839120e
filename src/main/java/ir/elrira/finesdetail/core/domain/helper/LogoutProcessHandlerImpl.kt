/*
 * Logs the user out: it clears the token, subscription flag and phone number held in General, then
 * closes the current activity and opens MainActivity.
 */
package ir.elrira.finesdetail.core.domain.helper

import android.content.Intent

import androidx.appcompat.app.s_2

import com.google.android.gms.internal.measurement.g1_2
import com.google.android.gms.internal.measurement.t0_2

import ir.elrira.finesdetail.MainActivity
import ir.elrira.finesdetail.core.data.General

import l7.a_2

class LogoutProcessHandlerImpl : LogoutProcessHandler {
    private fun clearUserPreferences() {
        General.pishkhanToken = ""
        General.userSubscriptionStatus = false
        General.userPhoneNumber = ""
        // Reset the analytics data collected for the signed-out user
        val measurement: g1_2 = a_2.a().a
        measurement.b(t0_2(measurement, null, 0))
    }

    override fun s_2.logout() {
        // Clearing runs first, so General already holds the signed-out values when MainActivity is
        // started.
        clearUserPreferences()
        finish()
        startActivity(Intent(this, MainActivity::class.java))
    }
}
