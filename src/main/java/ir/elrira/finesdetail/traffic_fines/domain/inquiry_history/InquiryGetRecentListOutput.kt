/*
 * Wraps a read-only list of InquiryHistory entries under Recent.
 */
package ir.elrira.finesdetail.traffic_fines.domain.inquiry_history

import ir.elrira.pishkhancore.model.InquiryHistory

data class InquiryGetRecentListOutput(
        val Recent: List<InquiryHistory>
)
