package ir.elrira.finesdetail.core.presentation.extension

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Keeps view's content above the navigation bar: its bottom padding grows by the bar's height. */
fun applyNavigationBarPadding(view: View) {
    val bottom = view.paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val navigationBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom + navigationBar.bottom)
        insets
    }
}
