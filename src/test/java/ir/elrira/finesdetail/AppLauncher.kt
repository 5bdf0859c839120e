package ir.elrira.finesdetail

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
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppDriver.settle(1000)
        println(AppDriver.dump(activity))
        println(HELP)
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            System.out.flush()
            val line = input.readLine()?.trim() ?: break
            val words = line.split(" ", limit = 3)
            val done = when (words[0]) {
                "dump", "" -> true
                "click" -> AppDriver.click(activity, line.removePrefix("click ").trim())
                "type" -> words.size == 3 && AppDriver.type(activity, words[1], words[2])
                "back" -> { activity.onBackPressedDispatcher.onBackPressed(); AppDriver.settle(); true }
                "drawer" -> drawer(activity, line.removePrefix("drawer").trim())
                "wait" -> { AppDriver.settle(words.getOrNull(1)?.toLongOrNull() ?: 1000); true }
                "shot" -> shot(activity, words.getOrNull(1) ?: "screen.png")
                "pick" -> pick(activity, line.removePrefix("pick").trim())
                "scroll" -> { scroll(activity, words.getOrNull(1) == "up"); true }
                "field" -> words.size == 3 && field(activity, words[1].toIntOrNull() ?: 0, words[2])
                "quit", "exit" -> break
                else -> { println(HELP); true }
            }
            if (!done) println("not found: $line")
            AppDriver.settle(500)
            println(AppDriver.dump(activity))
        }
    }

    /** Opens the drawer; with an item id (e.g. menu_rules), picks that item. */
    private fun drawer(activity: MainActivity, item: String): Boolean {
        val drawerLayout = activity.findViewById<DrawerLayout>(R.id.drawerLayout)
        if (item.isEmpty()) {
            drawerLayout.openDrawer(GravityCompat.START)
            AppDriver.settle()
            return true
        }
        val navigation = activity.findViewById<NavigationView>(R.id.navigationView)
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

    /** Types into the n-th text field on screen (1 first), for forms whose fields share an id. */
    private fun field(activity: MainActivity, n: Int, text: String): Boolean {
        val fields = AppDriver.roots(activity).flatMap { AppDriver.views(it) }.filter { it is android.widget.EditText && it.isShown }
        val view = fields.getOrNull(n - 1) as? android.widget.EditText ?: return false
        view.setText(text)
        AppDriver.settle()
        return true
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
        const val HELP = "commands: dump | click ID-or-TEXT | type ID TEXT | back | drawer [ITEM-ID] | wait MS | shot FILE.png | scroll [up] | field N TEXT | pick IMAGE-FILE | quit"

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
