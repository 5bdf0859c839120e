package ir.elrira.pishkhansdk.helper.extensions

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

/** Sets the text colour from a colour resource. */
fun TextView.textColor(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

/** Tints the image with a colour resource. */
fun ImageView.setTint(@ColorRes colorRes: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
}

/**
 * The text for display, the reverse of a search's unifying: ASCII digits become Persian ones
 * ("12-ب-345-67" shows as "۱۲-ب-۳۴۵-۶۷").
 */
fun String.reverseUnify(): String = map { c -> if (c in '0'..'9') '\u06F0' + (c - '0') else c }.joinToString("")
