package ir.elrira.pishkhansdk.model.api

import com.google.gson.annotations.SerializedName

/**
 * Starts charging a wallet through a bank gateway (endpoint UserWalletCharge), like BillsPayment
 * does for bills: the answer's redirectLink is opened in the browser, and the bank returns to
 * CallbackUrl with #status# replaced. Amount is in rials; GatewayType is the chosen gateway's type
 * name from UserWalletChargeChannels.
 */
class UserWalletCharge {
    data class Input(
        val Wallet: String,
        val Amount: Long,
        val GatewayType: String,
        val CallbackUrl: String
    )

    data class Output(
        @SerializedName("PaymentKey") val paymentKey: String?,
        @SerializedName("RedirectLink") val redirectLink: String?
    )
}
