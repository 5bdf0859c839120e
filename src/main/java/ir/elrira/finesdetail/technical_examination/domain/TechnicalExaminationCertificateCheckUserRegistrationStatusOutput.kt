/*
 * Wraps the single status string that a registration status check returns.
 */
package ir.elrira.finesdetail.technical_examination.domain

data class TechnicalExaminationCertificateCheckUserRegistrationStatusOutput(
    val Status: String
)
