/*
 * Bundles mobile number, national ID and birthday as required strings with no fixed format.
 */
package ir.elrira.finesdetail.ui.vas_hook_services.tax_services.car_tax.domain

data class CarTaxRequestOtpInput(
    val MobileNumber: String,
    val NationalID: String,
    val BirthDay: String,
)
