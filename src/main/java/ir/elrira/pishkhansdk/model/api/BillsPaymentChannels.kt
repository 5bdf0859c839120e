package ir.elrira.pishkhansdk.model.api

import com.google.gson.annotations.SerializedName
import ir.elrira.pishkhansdk.model.app_logic.PaymentChannel

/**
 * The ways the given bills can be paid (endpoint v1/BillsPaymentChannels). Service is the
 * product the bills belong to.
 */
class BillsPaymentChannels {
    data class Input(
        val Bills: List<String>,
        val Service: String
    )

    data class Output(
        @SerializedName("PaymentChannels") val paymentChannels: List<PaymentChannel>
    )
}
