package unnamed

import android.util.Log

/** Reports an unexpected state to the log. */
object ErrorLog {
    fun report(message: String) {
        Log.e("ErrorLog", message)
    }
}
