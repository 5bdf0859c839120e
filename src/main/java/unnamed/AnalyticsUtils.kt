package unnamed

import android.content.Context
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalyticsImpl

/** Logs an analytics event with the service's product name and a message (AyanAnalytics). */
object AnalyticsUtils {
    private val analytics by lazy { AyanAnalyticsImpl() }

    fun logEvent(context: Context, eventName: String, product: String?, message: String?) {
        analytics.reportAdvanceAnalyticsEvent2(eventName, product, null, message, null, context)
    }
}
