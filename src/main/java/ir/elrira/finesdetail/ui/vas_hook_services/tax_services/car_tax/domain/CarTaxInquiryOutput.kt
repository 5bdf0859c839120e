/*
 * Holds ten required string fields, so amounts and identifiers arrive as text.
 */
package ir.elrira.finesdetail.ui.vas_hook_services.tax_services.car_tax.domain

data class CarTaxInquiryOutput(
    val CarInfo: String,
    val ExtraInfo: String,
    val FullName: String,
    val Model: String,
    val NasimID: String,
    val PaidAmount: String,
    val PaymentUrl: String,
    val RemainingAmount: String,
    val TaxInquiryID: String,
    val TotalAmount: String,
)
