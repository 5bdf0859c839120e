/*
 * Carries one InquiryTypeName string, which callers may leave null.
 */
package ir.elrira.finesdetail.traffic_fines.domain.inquiry_history

data class InquiryGetRecentListInput(
        val InquiryTypeName: String?
)
