/*
 * Holds an inquiry result as strings plus the HasTest flag. ExtraInfo is the only nullable field,
 * so readers must handle its absence as well as an empty list.
 */
package ir.elrira.finesdetail.technical_examination.domain

data class TechnicalExaminationCertificateInquiryOutput(
    val CarColor: String,
    val CarName: String,
    val Chasis: String,
    val ExpirationDate: String,
    val ExtraInfo: List<String>?,
    val HasTest: Boolean,
    val Result: String,
    val VIN: String
)
