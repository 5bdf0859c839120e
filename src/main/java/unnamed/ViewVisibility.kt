package unnamed

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Shows the view, or hides it: GONE when gone is true, else INVISIBLE. */
fun View.changeVisibility(show: Boolean, gone: Boolean) {
    visibility = if (show) View.VISIBLE else if (gone) View.GONE else View.INVISIBLE
}

fun View.isViewVisible(): Boolean = visibility == View.VISIBLE

fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)
