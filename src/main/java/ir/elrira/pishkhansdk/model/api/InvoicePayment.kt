package ir.elrira.pishkhansdk.model.api

import com.google.gson.annotations.SerializedName

/**
 * Pays a registered invoice (endpoint InvoicePayment) through one gateway, as BillsPayment does for
 * bills: the answer's redirectLink is opened in the browser, and the bank returns to CallbackUrl
 * with #status# replaced and, once paid, the invoice's PurchaseKey. The channels it can be paid
 * through come from InvoicePaymentChannels (Input: InvoiceInfo.Input, the invoice's key; Output:
 * BillsPaymentChannels.Output).
 */
class InvoicePayment {
    data class Input(
        val PurchaseKey: String,
        val GatewayType: String,
        val CallbackUrl: String
    )

    data class Output(
        @SerializedName("PaymentKey") val paymentKey: String?,
        @SerializedName("RedirectLink") val redirectLink: String?
    )
}
