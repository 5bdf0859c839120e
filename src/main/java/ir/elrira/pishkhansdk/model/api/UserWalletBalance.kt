/*
 * Holds the request naming a wallet and the response's cash and credit balances.
 */
package ir.elrira.pishkhansdk.model.api

class UserWalletBalance {
    data class Input(
        val Wallet: String,
        val CreditBalance: Boolean? = false
    )
    data class Output(
        val Cash: Long,
        val Credit: Long
    )
}
