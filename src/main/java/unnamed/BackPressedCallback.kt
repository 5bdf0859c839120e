package unnamed

import androidx.activity.OnBackPressedCallback
import ir.elrira.whygoogle.activity.WhyGoogleActivity

/**
 * MainActivity's back handling: the top fragment decides; when it doesn't take the press (the last
 * fragment), the activity finishes.
 */
class BackPressedCallback(private val activity: WhyGoogleActivity<*>) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (activity.getTopFragment()?.onBackPressed() != true) activity.finish()
    }
}
