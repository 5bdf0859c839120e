/*
 * Wraps a single SaleKey string in an immutable, value-compared data object.
 */
package ir.elrira.pishkhancore.model

data class SalesGetPaymentGatewayListInput(
    val SaleKey: String
)
