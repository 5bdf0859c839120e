/*
 * Carries the one description string returned when an OTP is requested.
 */
package ir.elrira.finesdetail.technical_examination.domain

data class TechnicalExaminationCertificateRequestOtpOutput(
    val Description: String
)
