package ir.elrira.finesdetail

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendStandIn
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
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

    /** Runs the main looper for ms milliseconds, so answers from the network are handled. */
    fun settle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idle()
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

    /** The root views a person sees: the activity's window, then each dialog on top. */
    fun roots(activity: android.app.Activity): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter(Dialog::isShowing).mapNotNull { it.window?.decorView }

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

    fun click(activity: android.app.Activity, key: String): Boolean {
        val view = find(activity, key) ?: return false
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        (target ?: view).performClick()
        settle()
        return true
    }

    /** Sends an inquiry from its form: clicks button and settles. */
    fun inquire(activity: android.app.Activity, button: String = "inquiryBtn"): Unit {
        click(activity, button)
    }

    fun type(activity: android.app.Activity, key: String, text: String): Boolean {
        val view = find(activity, key) as? EditText ?: return false
        view.setText(text)
        settle()
        return true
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
