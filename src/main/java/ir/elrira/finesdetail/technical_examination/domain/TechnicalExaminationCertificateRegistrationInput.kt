/*
 * Pairs a mobile number with an OTP code as one registration request value.
 */
package ir.elrira.finesdetail.technical_examination.domain

data class TechnicalExaminationCertificateRegistrationInput(
    val MobileNumber: String,
    val OtpCode: String
)
