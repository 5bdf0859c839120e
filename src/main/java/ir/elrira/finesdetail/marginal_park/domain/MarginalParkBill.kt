/*
 * One parking toll bill with its detail, header, payment info and status. isSelected is mutable
 * and defaults to true, so each new bill starts selected.
 */
package ir.elrira.finesdetail.marginal_park.domain

import ir.elrira.finesdetail.model.PaymentExtraInfo
import ir.alrilin.naja_services.domain.car.Header

data class MarginalParkBill(
    val Detail: MarginalParkDetail,
    val ExtraInfo: String,
    val Header: Header,
    val PaymentExtraInfo: PaymentExtraInfo,
    val PaymentStatus: PaymentStatus,
    var isSelected: Boolean = true
)
