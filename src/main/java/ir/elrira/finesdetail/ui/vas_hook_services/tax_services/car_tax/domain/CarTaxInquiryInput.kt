/*
 * Bundles four nullable strings with a NationalID string that must be non-null.
 */
package ir.elrira.finesdetail.ui.vas_hook_services.tax_services.car_tax.domain

data class CarTaxInquiryInput(
    val Alphabet: String?,
    val Left: String?,
    val Mid: String?,
    val Right: String?,
    val NationalID: String,
)
