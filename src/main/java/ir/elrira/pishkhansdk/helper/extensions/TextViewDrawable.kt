package ir.elrira.pishkhansdk.helper.extensions

import android.widget.TextView
import androidx.core.content.ContextCompat

/** Puts the drawable at the text's end (left in a right-to-left layout), keeping the others. */
fun TextView.setEndDrawable(drawableRes: Int) {
    val current = compoundDrawablesRelative
    val end = ContextCompat.getDrawable(context, drawableRes)
    setCompoundDrawablesRelativeWithIntrinsicBounds(current[0], current[1], end, current[3])
}
