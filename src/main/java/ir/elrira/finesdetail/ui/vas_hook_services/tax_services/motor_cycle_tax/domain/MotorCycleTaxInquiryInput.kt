/*
 * Bundles the values sent for a motorcycle tax inquiry, where every field may be null.
 */
package ir.elrira.finesdetail.ui.vas_hook_services.tax_services.motor_cycle_tax.domain

data class MotorCycleTaxInquiryInput(
    val Left: String?,
    val NationalID: String?,
    val Right: String?
)
