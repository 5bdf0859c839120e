/*
 * Holds a single mobile number string as the input for checking a user's registration status.
 */
package ir.elrira.finesdetail.technical_examination.domain

data class TechnicalExaminationCertificateCheckUserRegistrationStatusInput(
    val MobileNumber: String
)
