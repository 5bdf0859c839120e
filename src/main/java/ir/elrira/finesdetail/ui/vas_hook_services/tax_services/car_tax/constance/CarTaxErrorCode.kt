/*
 * Exposes one compile-time string constant, usable without creating an instance.
 */
package ir.elrira.finesdetail.ui.vas_hook_services.tax_services.car_tax.constance

object CarTaxErrorCode {
    const val CarTaxRegistrationCommonErrorCode =
        "GD2824"
}
