/*
 * Immutable pair of a mobile number and verification content, with value equality from the data
 * class.
 */
package ir.elrira.finesdetail.auth.domain

data class DeviceRegistrationConfirmInput(val MobileNumber: String, val VerificationContent: String)
