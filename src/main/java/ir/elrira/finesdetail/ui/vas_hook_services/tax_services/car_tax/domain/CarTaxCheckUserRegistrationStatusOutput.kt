/*
 * Carries one required Status string, whose allowed values nothing here restricts.
 */
package ir.elrira.finesdetail.ui.vas_hook_services.tax_services.car_tax.domain

data class CarTaxCheckUserRegistrationStatusOutput(
    val Status: String,
)
