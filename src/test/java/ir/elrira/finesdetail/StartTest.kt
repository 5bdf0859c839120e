/*
 * Checks which screen MainActivity puts on top at launch: LoginFragment when no phone number is
 * stored, and HomeFragment when one is. Each test builds a fresh activity after freshStore has
 * reset the shared state.
 */
package ir.elrira.finesdetail

import org.robolectric.RuntimeEnvironment
import ir.elrira.finesdetail.core.data.General
import ir.elrira.finesdetail.ui.homeFragment.presentation.HomeFragment
import ir.elrira.finesdetail.ui.pishkhan_services.auth.LoginFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.SecurePreferences

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun freshStore() {
        // Only the side effect of reading the property matters. It forces AppDriver to initialize
        // before any activity is built, and the value is discarded.
        AppDriver.backend
        // Clears the cached preferences object, so the next use gets a new one instead of the one
        // an earlier test left behind.
        SecurePreferences.instance = null
    }

    @Test
    fun withoutAStoredNumberTheLoginScreenShows() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is LoginFragment })
        assertNotNull(AppDriver.find(activity, "et_mobile_number"))
    }

    @Test
    fun withAStoredNumberHomeIsOnTop() {
        // General must be initialized with the application before the number is set. Both steps
        // must happen before the activity is built, because the top screen is chosen at launch.
        General.init(RuntimeEnvironment.getApplication())
        General.userPhoneNumber = "09121234567"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is HomeFragment })
    }
}
