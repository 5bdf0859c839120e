/*
 * Holds a code length, a timer, an optional message and a reference number.
 */
package ir.elrira.finesdetail.model

data class OTP(val Length: Long, val Timer: Double, val Message: String?, val ReferenceNumber: String?)
