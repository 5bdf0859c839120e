package ir.elrira.finesdetail

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import ir.elrira.finesdetail.core.data.General
import ir.elrira.finesdetail.ui.homeFragment.presentation.HomeFragment
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import unnamed.SecurePreferences

/**
 * The inquiry services' tests start logged in at Home against the backend stand-in; these are the
 * steps a person takes on their forms.
 */
abstract class FromHome {
    protected lateinit var activity: MainActivity

    @Before
    fun atHome() {
        AppDriver.backend
        SecurePreferences.instance = null
        General.init(RuntimeEnvironment.getApplication())
        General.userPhoneNumber = "09121234567"
        AppDriver.online()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Home shows at once; its session (the device token) comes after, before any service is called.
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is HomeFragment && General.getPishkhanToken().isNotEmpty() })
    }

    /** Opens the Home tile or card with this id name or title, scrolling the sections to it. */
    protected fun open(tile: String) {
        val sections = activity.findViewById<RecyclerView>(R.id.rvServices)
        var position = 0
        while (AppDriver.find(activity, tile) == null && position < (sections.adapter?.itemCount ?: 0)) {
            sections.scrollToPosition(position++)
            AppDriver.settle(50)
        }
        assertTrue(AppDriver.click(activity, tile))
    }

    protected fun open(@StringRes tile: Int) = open(activity.getString(tile))

    protected fun plate(first: String, middle: String, region: String) {
        assertTrue(AppDriver.waitFor { AppDriver.find(activity, "carPlateFirstDigits") != null })
        AppDriver.type(activity, "carPlateFirstDigits", first)
        AppDriver.type(activity, "carPlateMiddleDigits", middle)
        AppDriver.type(activity, "carPlateRegionCode", region)
    }

    protected fun motorPlate(first: String, second: String) {
        assertTrue(AppDriver.waitFor { AppDriver.find(activity, "motorPlateFirstPart") != null })
        AppDriver.type(activity, "motorPlateFirstPart", first)
        AppDriver.type(activity, "motorPlateSecondPart", second)
    }

    /** Types into the field whose hint is this string. */
    protected fun field(@StringRes hint: Int, text: String) {
        assertTrue(AppDriver.waitFor { AppDriver.find(activity, activity.getString(hint)) != null })
        AppDriver.type(activity, activity.getString(hint), text)
    }

    /** Picks the item with this title on a choice screen and goes on. */
    protected fun choose(@StringRes item: Int, next: Boolean = true) {
        assertTrue(AppDriver.waitFor { AppDriver.find(activity, activity.getString(item)) != null })
        AppDriver.click(activity, activity.getString(item))
        if (next) AppDriver.click(activity, "btn_next")
    }

    protected inline fun <reified T> reaches(): Boolean = AppDriver.waitFor { activity.getTopFragment() is T }

    /** Whether all texts come on screen; if not, what is there is printed. */
    protected fun shows(vararg texts: String): Boolean =
        AppDriver.waitFor { AppDriver.texts(activity).let { shown -> texts.all { text -> shown.any { it.contains(text) } } } }
            .also { if (!it) println(AppDriver.dump(activity)) }

    protected fun showsNull(): Boolean = AppDriver.texts(activity).any { it.contains("null") }
}
