/*
 * Pairs a mobile number with an OTP code, both required strings.
 */
package ir.elrira.finesdetail.ui.vas_hook_services.tax_services.car_tax.domain

data class CarTaxConfirmOtpInput(
    val MobileNumber: String,
    val OtpCode: String,
)
