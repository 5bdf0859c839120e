/*
 * Holds the error code string used for common motorcycle tax registration failures.
 */
package ir.elrira.finesdetail.ui.vas_hook_services.tax_services.motor_cycle_tax.constance

object MotorCycleTaxErrorCode {

    const val MotorCycleTaxRegistrationCommonErrorCode = "GD2824"

}
