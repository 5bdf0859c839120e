/*
 * Holds a motorcycle tax inquiry result whose fields, including the amounts and payment URL, are
 * all non-null strings, so amounts must be parsed before any arithmetic.
 */
package ir.elrira.finesdetail.ui.vas_hook_services.tax_services.motor_cycle_tax.domain

data class MotorCycleTaxInquiryOutput(
    val CarInfo: String,
    val ExtraInfo: String,
    val FullName: String,
    val Model: String,
    val NasimID: String,
    val PaidAmount: String,
    val PaymentUrl: String,
    val RemainingAmount: String,
    val TaxInquiryID: String,
    val TotalAmount: String
)
