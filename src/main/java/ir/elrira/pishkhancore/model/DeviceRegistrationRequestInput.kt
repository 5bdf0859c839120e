/*
 * Wraps a single MobileNumber string in an immutable data class.
 */
package ir.elrira.pishkhancore.model

data class DeviceRegistrationRequestInput
    (
        val MobileNumber: String
)
