/*
 * Defines the reporting contract for analytics: a click event named from a UI component, and a
 * named event carrying optional product details.
 */
package ir.elrira.finesdetail.core.presentation.fcm

import android.content.Context

interface AyanAnalytics {

    fun reportSimpleAnalyticsClickEvent(serviceName: String, uiComponentName: String)

    /**
     * Callers may leave product, referer, message and amount unset, but must pass a Context.
     */
    fun reportAdvanceAnalyticsEvent2(
        eventName: String,
        product: String? = null,
        referer: AyanAnalyticsImpl.Referer? = null,
        message: String? = null,
        amount: String? = null,
        context: Context
    )
}
