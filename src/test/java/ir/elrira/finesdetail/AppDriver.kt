package ir.elrira.finesdetail

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import backend.BackendStandIn
import ir.elrira.pishkhansdk.ui.fragments.InvoicePaymentChannelsFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Path

/**
 * Drives the app as a person would, for the tests and the launcher: the backend stand-in on this
 * machine, the views of the activity and its dialogs, clicks and typing, and waiting while calls run.
 */
object AppDriver {
    val backend: BackendStandIn by lazy {
        BackendStandIn.start(0, Path.of(System.getProperty("finesdetail.data", "stubs/data"))).also {
            System.setProperty("finesdetail.backend", it.url())
        }
    }

    /** Gives the device's network the internet capability, which Robolectric's network lacks. */
    fun online() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /**
     * Runs the main looper for ms milliseconds, so answers from the network are handled; the
     * looper's clock moves on with them, so delayed posts run when they are due.
     */
    fun settle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits up to ms for condition, running the main looper. */
    fun waitFor(ms: Long = 5000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            settle(20)
            if (condition()) return true
        }
        return condition()
    }

    /** The activity's dialogs and sheets that are showing, the top one last. */
    fun dialogs(activity: Activity): List<Dialog> =
        ShadowDialog.getShownDialogs().filter { it.isShowing && owner(it.context) == activity }

    private fun owner(context: Context): Context =
        if (context is ContextWrapper && context !is Activity) owner(context.baseContext) else context

    /** The root views a person sees: the activity's window, then each dialog on top. */
    fun roots(activity: android.app.Activity): List<View> =
        listOf(activity.window.decorView) + dialogs(activity).mapNotNull { it.window?.decorView }

    fun views(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    fun shown(view: View): Boolean = view.isShown

    fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    /** The shown view whose id name, text or hint is key (dialogs first, as they are on top). */
    fun find(activity: android.app.Activity, key: String): View? =
        roots(activity).reversed().asSequence().flatMap { views(it).asSequence() }
            .filter(::shown)
            .firstOrNull { idName(it) == key || (it is TextView && (it.text.toString() == key || it.hint?.toString() == key)) }

    /** The view that a tap on view reaches: itself or its nearest clickable ancestor. */
    fun tapTarget(view: View): View = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view

    /** Taps the view named key; a tap on a disabled view does nothing, as on a device. */
    fun click(activity: android.app.Activity, key: String): Boolean {
        val target = tapTarget(find(activity, key) ?: return false)
        if (target.isEnabled) target.performClick()
        settle()
        return true
    }

    fun type(activity: android.app.Activity, key: String, text: String): Boolean {
        val view = find(activity, key) as? EditText ?: return false
        view.setText(text)
        settle()
        return true
    }

    /** Android's back key: the top dialog or sheet gets it first, else the activity. */
    fun back(activity: MainActivity) {
        dialogs(activity).lastOrNull()?.onBackPressed() ?: activity.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    /**
     * Android's part when an activity of the app is started with intent: the running singleTask
     * MainActivity gets it in onNewIntent; once finished, a new MainActivity is created from it.
     */
    fun deliver(activity: MainActivity?, intent: Intent): MainActivity {
        if (activity == null || activity.isFinishing || activity.isDestroyed)
            return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { settle() }
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, intent)
        settle()
        return activity
    }

    /** Whether Android opens intent in this app (its manifest's activities and their filters). */
    fun opensTheApp(context: Context, intent: Intent): Boolean =
        context.packageManager.resolveActivity(intent, 0)?.activityInfo?.packageName == context.packageName

    /**
     * The browser's part for a link the app opens: GETs it, following http(s) redirects by hand.
     * A redirect to a link that the app takes (its manifest's VIEW filter) is its return link;
     * null when the page stays in the browser.
     */
    fun browse(url: String): Uri? {
        var link = URL(url)
        repeat(10) {
            val connection = link.openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            val code = connection.responseCode
            val location = connection.getHeaderField("Location")
            connection.disconnect()
            if (code !in 300..399 || location == null) return null
            val next = Uri.parse(location)
            if (next.scheme == null || next.scheme == "http" || next.scheme == "https") link = URL(link, location)
            else return next.takeIf { opensTheApp(RuntimeEnvironment.getApplication(), Intent(Intent.ACTION_VIEW, it).addCategory(Intent.CATEGORY_BROWSABLE)) }
        }
        return null
    }

    /**
     * The bank's part of a payment the app has just sent the user to (the link it opened): the
     * payer pays when paid is true (the test's own call on the gateway stand-in), the browser
     * follows the gateway's return, and the return link goes to MainActivity. Returns that link.
     */
    fun gateway(activity: MainActivity, paid: Boolean): Uri {
        val shadow = shadowOf(activity)
        check(waitFor { shadow.peekNextStartedActivity()?.action == Intent.ACTION_VIEW }) { "the app opened no payment link" }
        val link = shadow.nextStartedActivity.dataString!!
        if (paid) backend.gateway.markPaid(Uri.parse(link).lastPathSegment)
        val back = browse(link)!!
        deliver(activity, Intent(Intent.ACTION_VIEW, back))
        return back
    }

    /**
     * Clicks the inquiry button; when the payment step shows, pays through the gateway as a person
     * would and waits until MainActivity has handled the bank's return. A free inquiry just runs.
     */
    fun inquire(activity: android.app.Activity, button: String = "inquiryBtn") {
        val main = activity as MainActivity
        val form = main.getTopFragment()
        click(activity, button)
        if (!waitFor { main.getTopFragment() !== form } || main.getTopFragment() !is InvoicePaymentChannelsFragment) return
        check(waitFor { find(activity, "payBtn")?.isEnabled == true }) { "no payment channel" }
        click(activity, "payBtn")
        gateway(main, paid = true)
        waitFor { main.getTopFragment().let { it !== form && it !is InvoicePaymentChannelsFragment } }
    }

    /** The texts a person reads on screen, top window last. */
    fun texts(activity: android.app.Activity): List<String> =
        roots(activity).flatMap { views(it) }.filter(::shown).mapNotNull { (it as? TextView)?.text?.toString() }
            .filter { it.isNotBlank() }

    fun dump(activity: android.app.Activity): String = buildString {
        for (root in roots(activity)) {
            appendLine("== window ${root.javaClass.simpleName}")
            fun visit(view: View, depth: Int) {
                if (!shown(view)) return
                val text = (view as? TextView)?.let { tv ->
                    listOfNotNull(tv.text?.toString()?.takeIf { it.isNotBlank() }?.let { "\"$it\"" },
                        tv.hint?.toString()?.takeIf { it.isNotBlank() }?.let { "hint=\"$it\"" }).joinToString(" ")
                } ?: ""
                val id = idName(view)
                if (id != null || text.isNotEmpty() || view.isClickable)
                    appendLine("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") +
                        (if (text.isNotEmpty()) " $text" else "") + (if (!view.isEnabled) " [disabled]" else ""))
                if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i), depth + 1)
            }
            visit(root, 0)
        }
    }
}
