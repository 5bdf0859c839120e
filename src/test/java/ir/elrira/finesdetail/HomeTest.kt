/*
 * Drives MainActivity under Robolectric as a user who is already logged in, and checks Home, a
 * screen opened by push, the drawer's outside intents, the update dialog and the rules page. The
 * setup gives each test a phone number and fresh preferences. home() then builds the activity and
 * waits until both HomeFragment is on top and a session token exists. drawer() calls the
 * activity's item listener directly instead of tapping the drawer. Activities the app starts are
 * not launched: they are taken from Robolectric's queue of started intents, and only those intents
 * are checked.
 */
package ir.elrira.finesdetail

import android.content.Intent
import backend.BackendStandIn
import com.google.android.material.navigation.NavigationView
import ir.elrira.finesdetail.core.data.General
import ir.elrira.finesdetail.rules.presentation.RulesFragment
import ir.elrira.finesdetail.ui.homeFragment.presentation.HomeFragment
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.motor.MotorTrafficFinesServiceFragment
import ir.elrira.pushsdk.model.action.TargetedClassAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.SecurePreferences
import java.nio.file.Files
import java.nio.file.Path

/** Home and the drawer's jobs, for a user who is logged in. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun loggedIn() {
        // The value of AppDriver.backend is discarded, so only the evaluation of it matters here,
        // and it happens before the app's state is prepared.
        AppDriver.backend
        // Dropping the cached instance keeps an object made in an earlier test, with that test's
        // Application, from being reused here.
        SecurePreferences.instance = null
        General.init(RuntimeEnvironment.getApplication())
        // A non-empty phone number is what lets the activity open at Home instead of the login
        // screen; LoginTest expects it back at "" after logging out.
        General.userPhoneNumber = "09121234567"
    }

    private fun home(): MainActivity {
        // setup() runs create, start and resume, so the returned activity is already showing its
        // first fragment.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Home shows at once; its session (the device token) comes after, before any service is called.
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is HomeFragment && General.getPishkhanToken().isNotEmpty() })
        return activity
    }

    private fun drawer(activity: MainActivity, item: Int) {
        // findItem returns null for an id that is not in the menu; the listener is called
        // directly, so the drawer is never opened.
        activity.onNavigationItemSelected(activity.findViewById<NavigationView>(R.id.navigationView).menu.findItem(item))
        AppDriver.settle()
    }

    @Test
    fun homeShowsItsSectionsAndATileOpensItsScreen() {
        val activity = home()
        val texts = AppDriver.texts(activity)
        assertTrue(texts.contains(activity.getString(R.string.tv_vehicle_debt)))
        // The tile is found by its shown title; the screen change is asynchronous, hence the wait.
        AppDriver.click(activity, "خلافی موتورسیکلت")
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is MotorTrafficFinesServiceFragment })
    }

    @Test
    fun aPushNamingAScreenOpensItOnceHomeIsOnTop() {
        // The extra names a fragment class, and MainActivity opens that fragment on start.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("TARGETED_CLASS_PROPERTIES_TAG", TargetedClassAction.Model(RulesFragment::class.java.name))
        // The pushed page may open within the same step that brings Home up, so Home itself is not awaited.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is RulesFragment })
        // Going back reaches Home, which shows that the pushed screen was placed above Home and
        // not in its place.
        AppDriver.back(activity)
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is HomeFragment })
    }

    @Test
    fun callCentreDialsAndShareOffersTheDownloadLink() {
        val activity = home()
        drawer(activity, R.id.menu_call_center)
        // nextStartedActivity removes the intent from the shadow's queue, so the share intent
        // checked next is not confused with this one.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:02100000000", dial.dataString)

        drawer(activity, R.id.menu_intro_to_friends)
        // The share chooser is started after a delay, so the test polls with peek, which leaves
        // the intent queued, and then takes it.
        assertTrue(AppDriver.waitFor { shadowOf(activity).peekNextStartedActivity() != null })
        val chooser = shadowOf(activity).nextStartedActivity
        // The chooser carries the actual share intent inside EXTRA_INTENT.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://download.app.example/finesdetail.apk", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aNewerVersionBringsTheUpdateDialog() {
        val data = Files.createTempDirectory("stand-in")
        Path.of(System.getProperty("finesdetail.data", "stubs/data")).toFile().copyRecursively(data.toFile())
        data.resolve("versions.json").toFile().writeText(
            data.resolve("versions.json").toFile().readText().replace("\"LastVersion\": \"20.3.0\"", "\"LastVersion\": \"20.4.0\"")
        )
        val newer = BackendStandIn.start(0, data)
        val usual = System.getProperty("finesdetail.backend")
        System.setProperty("finesdetail.backend", newer.url())
        try {
            val activity = home()
            assertTrue(AppDriver.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
            assertTrue(AppDriver.texts(activity).any { it.contains("رفع اشکالات جزئی") })
        } finally {
            System.setProperty("finesdetail.backend", usual)
            newer.stop()
        }
    }

    @Test
    fun rulesShowTheTerms() {
        val activity = home()
        drawer(activity, R.id.menu_rules)
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is RulesFragment })
        // The rule text must match a whole shown text exactly, not merely be contained in one.
        assertTrue(AppDriver.texts(activity).any { it == activity.getString(R.string.terms_and_conditions_key1) })
    }

    @Test
    fun rateOpensTheStoreAndPrivacyShowsTheConsentForm() {
        val activity = home()
        drawer(activity, R.id.menu_in_app_rate)
        // The store link is taken straight from the queue, with no wait, so the intent is started
        // within the settled selection.
        assertEquals("myket://comment?id=ir.elrira.finesdetail", shadowOf(activity).nextStartedActivity.dataString)
        drawer(activity, R.id.menu_privacy_policy)
        // Checked without waiting, so the consent dialog is shown within the settled selection.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }
}
