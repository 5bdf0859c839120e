/*
 * Abstract pager that blocks user swiping while the adapter's top fragment has lockedSwipe set. It
 * also offers a shorthand for registering page-change callbacks.
 */
package unnamed

import android.animation.TimeInterpolator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import com.alirezabdn.whyfinal.widget.g
import ir.elrira.whygoogle.activity.SwipableWhyGoogleActivity

abstract class SwipeableViewPager(
    context: Context,
    attrs: AttributeSet?
) : g(context, attrs) {

    /**
     * The width default is read from the view when each call is made.
     */
    abstract fun setCurrentItem(
        position: Int,
        duration: Long,
        interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
        width: Int = this.width,
        callback: ClickCallback? = null,
    )

    override fun isUserInputEnabled(): Boolean {
        val whyGoogleFragment =
            (adapter as? SwipableWhyGoogleActivity.WhyGoogleFragmentAdapter)?.fragmentActivity?.getTopFragment()
        // A different adapter type, a null activity or a null top fragment all fall through to the
        // superclass result.
        if (whyGoogleFragment?.lockedSwipe == true) {
            return false
        }
        return super.isUserInputEnabled()
    }

    fun listener(callback: ClickCallback, la: (Int) -> Unit) =
        registerOnPageChangeCallback(PageChangeCallback(this, callback, la))

}
