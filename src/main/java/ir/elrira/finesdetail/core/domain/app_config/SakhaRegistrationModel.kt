/*
 * Holds registration link, forget-password string and a mode, with named constants for the
 * expected mode values.
 */
package ir.elrira.finesdetail.core.domain.app_config

data class SakhaRegistrationModel (
    val ForgetPassword: String,
    val Link: String,
    val Mode: String) {
    /**
     * Mode is a plain String, so nothing limits it to these three constants.
     */
    companion object {
        const val Disable = "Disable"
        const val InApp = "InApp"
        const val Redirect = "Redirect"
    }
}
