/*
 * Pairs a non-null PaymentKey string with a non-null PaymentLink string.
 */
package ir.elrira.pishkhancore.model

data class BillsPaymentGetLinkOutput(
    val PaymentKey: String,
    val PaymentLink: String
)
