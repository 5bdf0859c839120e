package utils

import android.os.Handler
import android.os.Looper

/** Runs block and drops whatever it throws (an SMS that doesn't hold the expected code). */
fun safeRun(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** Runs block later on the main thread, after the current callback has returned; failures are dropped. */
fun runAsync(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post { safeRun(block) }
}
