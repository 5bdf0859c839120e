/*
 * Carries MobileNumber and VerificationContent together as one immutable value.
 */
package ir.elrira.pishkhancore.model

data class DeviceRegistrationConfirmInput
    (
        val MobileNumber: String,
        val VerificationContent: String
)
