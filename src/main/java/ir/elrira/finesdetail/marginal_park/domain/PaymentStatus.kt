/*
 * A payment status made of a Name string and a ShowName string.
 */
package ir.elrira.finesdetail.marginal_park.domain

data class PaymentStatus(
    val Name: String,
    val ShowName: String
)
