/*
 * Wraps a single nullable inquiry type name as one input value.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.domain.inquiry_history

data class InquiryGetRecentListInput(
    val InquiryTypeName: String?
)
