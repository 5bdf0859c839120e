/*
 * Holds one CountDown number, typed as Long rather than Int.
 */
package ir.elrira.pishkhancore.model

data class DeviceRegistrationRequestOutput
    (
        val CountDown: Long

)
