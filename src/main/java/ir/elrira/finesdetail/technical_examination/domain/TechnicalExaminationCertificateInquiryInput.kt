/*
 * Groups the Alphabet, Left, Mid and Right strings with a VIN into one immutable inquiry request.
 */
package ir.elrira.finesdetail.technical_examination.domain

data class TechnicalExaminationCertificateInquiryInput(
    val Alphabet: String,
    val Left: String,
    val Mid: String,
    val Right: String,
    val VIN: String
)
