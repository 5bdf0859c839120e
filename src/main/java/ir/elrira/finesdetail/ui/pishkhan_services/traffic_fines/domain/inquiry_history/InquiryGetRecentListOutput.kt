/*
 * Wraps a non-null list of InquiryHistory entries under the Recent field.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.domain.inquiry_history

data class InquiryGetRecentListOutput(
    val Recent: List<InquiryHistory>
)
