/*
 * Holds a payment's nullable deadline and extra info together with its non-null Status.
 */
package ir.elrira.finesdetail.model

data class Payment(
        val DeadLine: String?,
        val ExtraInfo: PaymentExtraInfo?,
        val Status: Type
)
