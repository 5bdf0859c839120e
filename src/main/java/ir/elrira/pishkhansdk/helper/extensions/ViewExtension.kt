/*
 * Extension functions that set a view's enabled state and alpha, show or hide it, and optionally
 * lay a drawable over it to give a disabled look.
 */
package ir.elrira.pishkhansdk.helper.extensions

import android.os.Build
import android.view.View

fun View.changeAlpha(
    alpha: Float,
    isEnable: Boolean = true,
    setForegroundDrawable: Boolean = false,
    foregroundDisable: Int
) {
    isEnabled = isEnable
    this.alpha = alpha

    // From API 23 the drawable becomes the view's foreground. Older versions draw it through the
    // view overlay instead, and any failure there is only printed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        foreground =
            if (setForegroundDrawable) context.getDrawable(foregroundDisable) else null
    } else {
        try {
            updateOverlay(setForegroundDrawable, this, foregroundDisable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

private fun updateOverlay(enable: Boolean, view: View, resId: Int) {
    if (enable) {
        view.context.getDrawable(resId)?.let {
            // Bounds come from the current size, so a view that has not been laid out yet gets a
            // 0x0 drawable.
            it.setBounds(0, 0, view.width, view.height)
            view.overlay.add(it)
        }
    } else {
        // Clearing removes every drawable in the overlay, not only the one added by this code.
        view.overlay.clear()
    }
}

fun View.changeEnable(isEnable: Boolean, disableAlpha: Float = 0.5f) {
    isEnabled = isEnable
    // For example, changeEnable(false) gives alpha 0.5, and enabling always restores alpha 1.
    alpha = if (isEnable) 1f else disableAlpha
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}
