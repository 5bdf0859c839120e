package ir.elrira.pishkhansdk.model.app_logic

import com.google.gson.annotations.SerializedName

/**
 * One bank gateway of a payment channel. type.name is what BillsPayment sends as GatewayType;
 * icon is a URL or Base64 image.
 */
data class Gateway(
    @SerializedName("Type") val type: Type?,
    @SerializedName("Icon") val icon: String?
)
