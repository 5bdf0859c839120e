package ir.elrira.finesdetail

import android.content.Intent
import android.graphics.Bitmap
import backend.BackendStandIn
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Path

/**
 * Starts the app's own Application and MainActivity under Robolectric, with the backend stand-in
 * beside it, and reads typed commands so a person can use the app from a terminal (README).
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun run() {
        AppDriver.online()
        var activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppDriver.settle(1000)
        println(AppDriver.dump(activity))
        println(HELP)
        val input = System.`in`.bufferedReader()
        var toast: android.widget.Toast? = null
        while (true) {
            print("> ")
            System.out.flush()
            val line = input.readLine()?.trim() ?: break
            activity = follow(activity)
            val args = line.substringAfter(" ", "").trim()
            val done = when (line.substringBefore(" ")) {
                "dump", "" -> true
                "click" -> click(activity, args.removeSurrounding("\""))
                "type" -> key(args).let { (key, text) -> text.isNotEmpty() && AppDriver.type(activity, key, text) }
                "back" -> { AppDriver.back(activity); true }
                "drawer" -> drawer(activity, args)
                "wait" -> { AppDriver.settle(args.toLongOrNull() ?: 1000); true }
                "shot" -> shot(activity, args.ifEmpty { "screen.png" })
                "pick" -> pick(activity, args)
                "scroll" -> { scroll(activity, args == "up"); true }
                "quit", "exit" -> break
                else -> { println(HELP); true }
            }
            if (!done) println("not found: $line")
            AppDriver.settle(500)
            activity = follow(activity)
            // A toast shows over the screen for a moment, as the host would show it.
            ShadowToast.getLatestToast()?.takeIf { it !== toast }?.let { toast = it; println("toast: ${ShadowToast.getTextOfLatestToast()}") }
            println(AppDriver.dump(activity))
        }
    }

    private fun click(activity: MainActivity, key: String): Boolean {
        val view = AppDriver.find(activity, key) ?: return false
        if (!AppDriver.tapTarget(view).isEnabled) println("disabled: $key")
        return AppDriver.click(activity, key)
    }

    /** A command's key and the rest: one word, or words in quotes (`type "کد ملی" 0012345678`). */
    private fun key(args: String): Pair<String, String> =
        if (args.startsWith("\"")) args.drop(1).substringBefore("\"") to args.drop(1).substringAfter("\"", "").trim()
        else args.substringBefore(" ") to args.substringAfter(" ", "").trim()

    /**
     * The host's part for each activity that the app started: an http(s) link goes to the browser
     * (and its return link to the app), an intent that this app takes is delivered to it, and one
     * for another app (dialer, store, share) is printed. Returns the MainActivity to go on with.
     */
    private fun follow(activity: MainActivity): MainActivity {
        var current = activity
        while (true) {
            val intent = shadowOf(current).nextStartedActivity ?: shadowOf(current.application).nextStartedActivity ?: return current
            val scheme = intent.data?.scheme
            current = if (intent.action == Intent.ACTION_VIEW && (scheme == "http" || scheme == "https")) {
                val link = runCatching { AppDriver.browse(intent.dataString!!) }.onFailure { println("browser: $it") }.getOrNull()
                println("browser: ${intent.dataString}" + (link?.let { " returns to the app: $it" } ?: ""))
                link?.let { AppDriver.deliver(current, Intent(Intent.ACTION_VIEW, it).addCategory(Intent.CATEGORY_BROWSABLE)) } ?: current
            } else if (AppDriver.opensTheApp(current, intent)) AppDriver.deliver(current, intent)
            else {
                val shared = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
                println("another app: ${intent.action} ${intent.dataString ?: ""}" +
                    (shared?.let { " (${it.action} ${it.getStringExtra(Intent.EXTRA_TEXT)})" } ?: ""))
                current
            }
        }
    }

    /** Opens the drawer and lists its items; with an item id (e.g. menu_rules), picks that item. */
    private fun drawer(activity: MainActivity, item: String): Boolean {
        val drawerLayout = activity.findViewById<DrawerLayout>(R.id.drawerLayout)
        val navigation = activity.findViewById<NavigationView>(R.id.navigationView)
        if (item.isEmpty()) {
            drawerLayout.openDrawer(GravityCompat.START)
            AppDriver.settle()
            (0 until navigation.menu.size()).map { navigation.menu.getItem(it) }.filter { it.isVisible }
                .forEach { println("drawer ${activity.resources.getResourceEntryName(it.itemId)}: ${it.title}") }
            return true
        }
        val id = activity.resources.getIdentifier(item, "id", activity.packageName)
        val menuItem = navigation.menu.findItem(id) ?: return false
        activity.onNavigationItemSelected(menuItem)
        AppDriver.settle()
        return true
    }

    /** Scrolls the lists on screen one screen down (or up), as a finger would. */
    private fun scroll(activity: MainActivity, up: Boolean) {
        AppDriver.roots(activity).flatMap { AppDriver.views(it) }.filter { it.isShown && (it is androidx.recyclerview.widget.RecyclerView || it is android.widget.ScrollView || it is androidx.core.widget.NestedScrollView) }
            .forEach { it.scrollBy(0, if (up) -it.height else it.height) }
        AppDriver.settle()
    }

    /** Answers the picture pick the app asked for (the host's picker) with the image file. */
    private fun pick(activity: MainActivity, file: String): Boolean {
        val request = generateSequence { org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult }
            .firstOrNull { it.intent.action == android.content.Intent.ACTION_CHOOSER } ?: return false
        if (!File(file).isFile) return false
        org.robolectric.Shadows.shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(File(file).absoluteFile)))
        AppDriver.settle(1000)
        return true
    }

    /** A PNG of the activity's window (pixels only with Robolectric's native graphics, on x86). */
    private fun shot(activity: MainActivity, file: String): Boolean {
        val root: View = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        File(file).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("wrote $file")
        return true
    }

    companion object {
        const val HELP = "commands: dump | click ID-or-TEXT | type ID-or-\"HINT\" TEXT | back | drawer [ITEM-ID] | wait MS | shot FILE.png | scroll [up] | pick IMAGE-FILE | quit"

        @JvmStatic
        fun main(args: Array<String>) {
            // Started before the app, so its first calls (push registration) already reach it.
            val backend = BackendStandIn.start(0, Path.of(System.getProperty("finesdetail.data", "stubs/data")))
            System.setProperty("finesdetail.backend", backend.url())
            val result = JUnitCore().run(Request.method(AppLauncher::class.java, "run"))
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
