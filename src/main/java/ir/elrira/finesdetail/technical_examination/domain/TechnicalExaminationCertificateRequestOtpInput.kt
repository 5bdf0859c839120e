/*
 * Pairs a mobile number with a national ID to form the input for an OTP request.
 */
package ir.elrira.finesdetail.technical_examination.domain

data class TechnicalExaminationCertificateRequestOtpInput(
    val MobileNumber: String,
    val NationalID: String
)
