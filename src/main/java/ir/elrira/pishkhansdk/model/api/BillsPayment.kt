package ir.elrira.pishkhansdk.model.api

import com.google.gson.annotations.SerializedName

/**
 * Starts the payment of bills (endpoint v1/BillsPayment) through one gateway. The answer's
 * redirectLink is opened in the browser; the bank returns to CallbackUrl with #status# replaced.
 */
class BillsPayment {
    /**
     * Bills are the bills' unique IDs; GatewayType is the chosen gateway's type name.
     */
    data class Input(
        val Bills: List<String>,
        val CallbackUrl: String,
        val GatewayType: String
    )

    data class Output(
        @SerializedName("PaymentKey") val paymentKey: String?,
        @SerializedName("RedirectLink") val redirectLink: String?
    )
}
