/*
 * Holds five non-null transaction strings, including card number and trace number, carried as
 * Payment's nullable ExtraInfo.
 */
package ir.elrira.finesdetail.model

data class PaymentExtraInfo(
        val CardPAN: String,
        val DateTime: String,
        val ReferenceNumber: String,
        val TraceNumber: String,
        val TransactionUniqueID: String
)
