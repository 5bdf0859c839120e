package unnamed

import android.view.ViewTreeObserver
import androidx.activity.ComponentActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Reports whether the soft keyboard is shown: once at once, then on every change, until the
 * activity is destroyed.
 */
fun ComponentActivity.observeKeyboardVisibility(onChange: (Boolean) -> Unit) {
    val root = window.decorView
    var last: Boolean? = null
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val shown = ViewCompat.getRootWindowInsets(root)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
        if (shown != last) {
            last = shown
            onChange(shown)
        }
    }
    root.viewTreeObserver.addOnGlobalLayoutListener(listener)
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            root.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    })
    listener.onGlobalLayout()
}
