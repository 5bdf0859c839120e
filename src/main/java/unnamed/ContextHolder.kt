package unnamed

import android.annotation.SuppressLint
import android.content.Context

/** The application context, set by KhalafiPlusApplication when it starts. */
object ContextHolder {
    @SuppressLint("StaticFieldLeak")
    lateinit var context: Context
}
