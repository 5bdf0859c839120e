/*
 * Wraps one UniqueID string as input, so equality and hashing depend only on that ID.
 */
package ir.elrira.finesdetail.model

data class PaymentHistoryGetTransactionInfoInput(
        val UniqueID: String
)
