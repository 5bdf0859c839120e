/*
 * Holds a payment key and a redirect link that may be null.
 */
package ir.elrira.pishkhansdk.model.app_logic

data class PaymentData(
    val PaymentKey: String,
    val RedirectLink: String?
)
