/*
 * Data class holding a mobile number and verification code, compared by value.
 */
package ir.alrilin.naja_services.domain

import androidx.annotation.Keep

internal data class MobileVerificationInput(
    @Keep
    val MobileNumber: String,
    @Keep
    val VerificationCode: String
)
