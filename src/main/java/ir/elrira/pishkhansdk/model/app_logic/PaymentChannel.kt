package ir.elrira.pishkhansdk.model.app_logic

/**
 * Selected, walletBalance and isWalletBalanceSufficient are mutable and start as false, 0 and
 * false until set.
 */
data class PaymentChannel(
    val Active: Boolean,
    val Default: Boolean,
    var Gateways: MutableList<Gateway>?,
    val Type: Type,
    var Selected: Boolean = false,
    var temporaryUnavailable: Boolean,
    var walletBalance: Long = 0,
    var isWalletBalanceSufficient: Boolean = false
)
