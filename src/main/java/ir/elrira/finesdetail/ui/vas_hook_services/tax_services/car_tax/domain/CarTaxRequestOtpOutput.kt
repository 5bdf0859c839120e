/*
 * Pairs a description with a Regex kept as plain text, not a compiled pattern.
 */
package ir.elrira.finesdetail.ui.vas_hook_services.tax_services.car_tax.domain

data class CarTaxRequestOtpOutput(
    val Description: String,
    val Regex: String,
)
