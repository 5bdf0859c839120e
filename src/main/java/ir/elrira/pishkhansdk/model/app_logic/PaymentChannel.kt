package ir.elrira.pishkhansdk.model.app_logic

import com.google.gson.annotations.SerializedName

/**
 * selected, walletBalance and isWalletBalanceSufficient are mutable and start as false, 0 and
 * false until set.
 */
data class PaymentChannel(
    @SerializedName("Active") val active: Boolean,
    val Default: Boolean,
    @SerializedName("Gateways") var gateways: MutableList<Gateway>?,
    @SerializedName("Type") val type: Type,
    @SerializedName("Selected") var selected: Boolean = false,
    var temporaryUnavailable: Boolean,
    var walletBalance: Long = 0,
    var isWalletBalanceSufficient: Boolean = false
)
