/*
 * Pairs a request naming one wallet with a response listing payment channels.
 */
package ir.elrira.pishkhansdk.model.api

import ir.elrira.pishkhansdk.model.app_logic.PaymentChannel

class UserWalletChargeChannels {
    data class Input(
        val Wallet: String
    )
    data class Output(
        val PaymentChannels: List<PaymentChannel>
    )

}
