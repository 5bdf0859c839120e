package ir.elrira.finesdetail

import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import ir.elrira.finesdetail.core.data.General
import ir.elrira.finesdetail.ui.homeFragment.presentation.HomeFragment
import ir.elrira.finesdetail.ui.pishkhan_services.auth.ConfirmOtpCodeFragment
import ir.elrira.finesdetail.ui.pishkhan_services.auth.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SecurePreferences

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        AppDriver.backend
        // Unlike the logged-in tests, General gets no phone number here, so the app starts at
        // login.
        SecurePreferences.instance = null
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is LoginFragment })
    }

    private fun requestCode(mobile: String) {
        AppDriver.type(activity, "et_mobile_number", mobile)
        AppDriver.click(activity, "btn_login")
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is ConfirmOtpCodeFragment })
    }

    /**
     * Takes the last line of the message and the text after its first colon, trimmed. For example,
     * a last line "code: 4821" gives "4821".
     */
    private fun code(mobile: String) = AppDriver.backend.lastMessageTo(mobile).lines().last().substringAfter(":").trim()

    @Test
    fun loginWithTheCodeTheBackendSentOpensHomeAndIsRemembered() {
        requestCode("09121234567")
        // The code screen repeats the number the code was sent to.
        assertTrue(AppDriver.texts(activity).any { it.contains("09121234567") })
        AppDriver.type(activity, "et_otp", code("09121234567"))
        AppDriver.click(activity, "btn_confirm_otp")
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is HomeFragment })
        // The phone number is saved only once the code is confirmed.
        assertEquals("09121234567", General.userPhoneNumber)

        // A second activity goes straight to Home, so the login was kept in storage and not just
        // in this activity.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(AppDriver.waitFor { again.getTopFragment() is HomeFragment })
    }

    @Test
    fun theRetrievedSmsFillsTheCodeAndConfirms() {
        requestCode("09351112233")
        // Play services, which sends this broadcast, holds the permission that the receiver asks for.
        shadowOf(activity.application).grantPermissions(SmsRetriever.SEND_PERMISSION)
        // The broadcast carries the whole stored message; the app itself has to extract the code
        // from it.
        activity.sendBroadcast(
            Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, AppDriver.backend.lastMessageTo("09351112233"))
        )
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is HomeFragment })
    }

    @Test
    fun aWrongCodeShowsTheBackendsMessageAndStays() {
        requestCode("09121234567")
        // Chooses a value that is certain to differ from the code that was sent.
        val wrong = if (code("09121234567") == "0000") "1111" else "0000"
        AppDriver.type(activity, "et_otp", wrong)
        AppDriver.click(activity, "btn_confirm_otp")
        assertTrue(AppDriver.waitFor { AppDriver.texts(activity).any { it.contains("کد وارد شده صحیح نیست") } })
        assertTrue(activity.getTopFragment() is ConfirmOtpCodeFragment)
        // A rejected code leaves no phone number saved.
        assertEquals("", General.userPhoneNumber)
    }

    @Test
    fun shortNumbersAndCodesCantBeSent() {
        // Seven digits leave the request button disabled.
        AppDriver.type(activity, "et_mobile_number", "0912123")
        assertFalse(AppDriver.find(activity, "btn_login")!!.isEnabled)
        requestCode("09121234567")
        // A two-digit code likewise leaves the confirm button disabled.
        AppDriver.type(activity, "et_otp", "12")
        assertFalse(AppDriver.find(activity, "btn_confirm_otp")!!.isEnabled)
    }

    @Test
    fun logoutBringsTheLoginScreenBack() {
        requestCode("09121234567")
        AppDriver.type(activity, "et_otp", code("09121234567"))
        AppDriver.click(activity, "btn_confirm_otp")
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is HomeFragment })
        activity.onNavigationItemSelected(
            activity.findViewById<com.google.android.material.navigation.NavigationView>(R.id.navigationView).menu.findItem(R.id.menu_logout)
        )
        // Logout first asks for confirmation in a dialog; its button is found by id.
        assertTrue(AppDriver.waitFor { AppDriver.find(activity, "btnConfirm") != null })
        AppDriver.click(activity, "btnConfirm")
        assertEquals("", General.userPhoneNumber)
        // Logging out starts MainActivity again, and it must then open at login because the number
        // has been cleared.
        val next = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val restarted = AppDriver.deliver(activity, next)
        assertTrue(AppDriver.waitFor { restarted.getTopFragment() is LoginFragment })
    }

    @Test
    fun anExpiredSessionLogsOutAndStartsAgainAtTheLoginScreen() {
        // The phone number makes the app start at Home; the token is one the backend will reject
        // on the first service call.
        General.userPhoneNumber = "09121234567"
        General.pishkhanToken = "a token the backend never issued"
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(AppDriver.waitFor { home.getTopFragment() is HomeFragment })
        // Opening the car fines service makes the first call that uses the token.
        AppDriver.click(home, "traffic_fines_card")
        var next: Intent? = null
        assertTrue(AppDriver.waitFor {
            // nextStartedActivity consumes the intent it returns, so the first one for
            // MainActivity is kept across polls, and intents for other classes are passed over.
            next = next ?: org.robolectric.Shadows.shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name }
            next != null
        })
        // The rejected token logged the user out as well as restarting the activity.
        assertEquals("", General.userPhoneNumber)
        val restarted = AppDriver.deliver(home, next!!)
        assertTrue(AppDriver.waitFor { restarted.getTopFragment() is LoginFragment })
    }
}
