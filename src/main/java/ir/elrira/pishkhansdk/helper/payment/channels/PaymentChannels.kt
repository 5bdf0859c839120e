/*
 * Defines three payment channel constants: OnlinePayment, Wallet and CNPG.
 */
package ir.elrira.pishkhansdk.helper.payment.channels

enum class PaymentChannels {
    OnlinePayment, Wallet, CNPG
}
