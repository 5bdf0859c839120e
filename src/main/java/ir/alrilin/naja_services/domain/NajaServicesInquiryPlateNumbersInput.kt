/*
 * Public data class pairing a mobile number with a national code, compared by value.
 */
package ir.alrilin.naja_services.domain

import androidx.annotation.Keep

data class NajaServicesInquiryPlateNumbersInput(
    @Keep
    val MobileNumber: String,
    @Keep
    val NationalCode: String
)
