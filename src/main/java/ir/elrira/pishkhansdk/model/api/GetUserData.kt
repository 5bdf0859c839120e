package ir.elrira.pishkhansdk.model.api

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The SDK's user-data call that the payment-return intent handling makes: the result the user paid
 * for, found by the purchase key the gateway's return link carries. Service is the inquiry's
 * service name (e.g. "v1_InquiryTrafficFinesCar"); Result is that inquiry's answer (the
 * Parameters it returns: Query, Result, Description, ...), read as that service's Output.
 */
class GetUserData {
    data class Input(
        val PurchaseKey: String
    )

    data class Output(
        @SerializedName("Service") val service: String?,
        @SerializedName("Result") val result: JsonElement?
    )
}
