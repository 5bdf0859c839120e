/* Part of the stand-in for the maker's ad manager (see unnamed/AdClickTracker.kt). */
package ir.elrira.ayanadmanager.utils

import android.util.Log
import android.view.View

enum class AdSizeType { LARGE }

object Logger {
    private const val TAG = "AyanAdManager"

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun e(message: String) {
        Log.e(TAG, message)
    }
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}
