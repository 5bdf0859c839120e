/*
 * Wraps a single required mobile number string, with data-class equality and copy.
 */
package ir.elrira.finesdetail.ui.vas_hook_services.tax_services.car_tax.domain

data class CarTaxCheckUserRegistrationStatusInput(
    val MobileNumber: String,
)
