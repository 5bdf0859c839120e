package ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.domain.inquiry_history

/** The recent-inquiry entry of this package's InquiryGetRecentListOutput is the SDK's one. */
typealias InquiryHistory = ir.elrira.pishkhancore.model.InquiryHistory
