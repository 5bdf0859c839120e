/*
 * Carries the bill strings and a GatewayID, plus a MobilePhone that defaults to null.
 */
package ir.elrira.pishkhancore.model

data class BillsPaymentGetLinkInput(
    val Bills: List<String>,
    val GatewayID: Long,
    val MobilePhone: String? = null
)
