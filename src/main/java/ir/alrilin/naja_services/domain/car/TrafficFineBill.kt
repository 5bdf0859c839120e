/*
 * Immutable holder for one traffic fine bill.
 */
package ir.alrilin.naja_services.domain.car

import ir.elrira.pishkhancore.model.NameShowName
import ir.alrilin.naja_services.domain.PaymentExtraInfo

/**
 * Every property is non-null, so construction needs all five values.
 */
data class TrafficFineBill(
    val Detail: FineDetail,
    val ExtraInfo: String,
    val Header: Header,
    val PaymentExtraInfo: PaymentExtraInfo,
    val PaymentStatus: NameShowName
)
