/*
 * Bundles a PaymentGateway list with a SelectOption flag and a Title string.
 */
package ir.elrira.pishkhancore.model

data class SalesGetPaymentGatewayListOutput(
    val PaymentGatewayList: List<PaymentGateway>,
    val SelectOption: Boolean,
    val Title: String
)
