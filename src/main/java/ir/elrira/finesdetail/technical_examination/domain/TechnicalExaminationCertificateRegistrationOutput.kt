/*
 * Carries the one description string that a registration call returns.
 */
package ir.elrira.finesdetail.technical_examination.domain

data class TechnicalExaminationCertificateRegistrationOutput(
    val Description: String
)
