/*
 * Moves a ViewPager2 forward one page per interval and wraps from the last page back to the first.
 * autoScroll runs the endless loop inside a lifecycle scope, so the loop is suspended whenever the
 * owner is not resumed.
 */
package ir.elrira.finesdetail.core.presentation.extension

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.delay

fun ViewPager2.autoScroll(lifecycleCoroutineScope: LifecycleCoroutineScope, interval: Long) {
    lifecycleCoroutineScope.launchWhenResumed {
        scrollIndefinitely(interval)
    }
}

suspend fun ViewPager2.scrollIndefinitely(interval: Long) {
    while (true) {
        if (interval > 0) delay(interval)
        try {
            scrollToNextPage(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

private fun scrollToNextPage(pager: ViewPager2) {
    val numPages = pager.adapter?.itemCount ?: 0
    val lastPage = if (numPages > 0) numPages - 1 else 0
    // With 3 pages, item 2 wraps to 0. With no adapter, both values are 0 and the pager stays on
    // 0.
    val nextPage = if (pager.currentItem != lastPage) pager.currentItem + 1 else 0
    pager.setCurrentItem(nextPage)
}
