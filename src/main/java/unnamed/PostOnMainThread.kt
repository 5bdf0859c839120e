/*
 * Runs a block on the main thread after a delay (the home screen's drawer header, the payment
 * history's request); R8 had inlined it into its callers.
 */
package unnamed

import android.os.Handler
import android.os.Looper

private val mainThreadHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs block on the main thread after delayMillis. */
fun postOnMainThread(delayMillis: Long, block: () -> Unit) {
    mainThreadHandler.postDelayed({ block() }, delayMillis)
}
