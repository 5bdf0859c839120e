/*
 * Groups one traffic fine bill's detail, header, free-text extra info, payment extra info and
 * payment status as read-only properties.
 */
package ir.elrira.finesdetail.core.domain.car

import ir.elrira.finesdetail.model.NameShowName
import ir.elrira.finesdetail.model.PaymentExtraInfo

data class TrafficFineBill(
    val Detail: FineDetail,
    val ExtraInfo: String,
    val Header: Header,
    val PaymentExtraInfo: PaymentExtraInfo,
    val PaymentStatus: NameShowName,
)
