/*
 * Adapts a position lambda to ViewPager2, forwarding only onPageSelected and leaving scroll events
 * unhandled.
 */
package ir.elrira.finesdetail.core.presentation.extension

import androidx.viewpager2.widget.ViewPager2

class ViewPager2PageChangeCallback(private val callback: (position: Int) -> Unit) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        callback.invoke(position)
    }
}
