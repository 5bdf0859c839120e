/*
 * Closed set of button kinds for exhaustive when: priced bill payment, postal-code button, or
 * titled custom payment link.
 */
package ir.elrira.finesdetail.core.domain

sealed class ButtonType {
    data class PaymentButton(
        val price: Long,
        val bills: MutableList<String>,
        val product: String
    ) : ButtonType()

    data class PostalButton(val postalCode: String, val title: String) : ButtonType()

    data class CustomPaymentButton(val title: String, val link: String) : ButtonType()
}
