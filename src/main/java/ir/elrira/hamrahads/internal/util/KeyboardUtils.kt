package ir.elrira.hamrahads.internal.util

import android.app.Activity
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

internal object KeyboardUtils {

    /**
     * Report when the soft keyboard becomes visible or disappears.
     *
     * Android measures the window's visible display frame. A large enough missing visible area means a
     * keyboard is probably occupying the lower part of the screen.
     */
    fun setKeyboardVisibilityListener(activity: Activity, onKeyboardVisibilityListener: (Boolean) -> Unit) {
        // Without a first child of the content view, no listener is registered and no callback
        // ever fires.
        val parentView = (activity.findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0) ?: return
        parentView.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            val defaultKeyboardHeightDP = 100
            // 148 dp threshold; at density 2.0 a missing height of 296 px or more counts as shown.
            val EstimatedKeyboardDP = defaultKeyboardHeightDP + 48

            val rect = Rect()
            var alreadyOpen = false

            override fun onGlobalLayout() {
                val estimatedKeyboardHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    EstimatedKeyboardDP.toFloat(),
                    parentView.resources.displayMetrics
                ).toInt()
                parentView.getWindowVisibleDisplayFrame(rect)
                // Window height minus the visible frame height, e.g. 2000 - 1400 = 600 px.
                val heightDiff = parentView.rootView.height - (rect.bottom - rect.top)
                val isShown = heightDiff >= estimatedKeyboardHeight
                // Only changes are reported; the state starts as hidden, so an initially hidden
                // keyboard reports nothing.
                if (isShown == alreadyOpen) {
                    return
                }
                alreadyOpen = isShown
                onKeyboardVisibilityListener(isShown)
            }
        })
    }

}
