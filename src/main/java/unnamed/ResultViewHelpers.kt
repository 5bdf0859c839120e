package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

/**
 * Shows the view, or hides it: GONE when removeFromLayout, else INVISIBLE (keeps its place).
 */
fun View.setVisible(visibility: Boolean, removeFromLayout: Boolean = true) {
    this.visibility = if (visibility) View.VISIBLE else if (removeFromLayout) View.GONE else View.INVISIBLE
}

/**
 * Animates the next layout change inside root (an expanding or collapsing section).
 */
fun setTransition(root: ViewGroup) {
    TransitionManager.beginDelayedTransition(root, AutoTransition())
}
