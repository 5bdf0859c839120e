/*
 * Converts detailed toll results into Bill values, copying each field and reducing the extra info
 * to the summary type's traverse time and freeway.
 */
@file:JvmName("FreewayTollDetailedResultFragmentKt")

package ir.elrira.finesdetail.ui.pishkhan_services.freeway_toll_bills.detailed

import ir.elrira.pishkhansdk.model.api.FreewayTollBills
import ir.elrira.pishkhansdk.model.api.FreewayTollBillsDetailed

fun FreewayTollBillsDetailed.ExtraInfo.mapToFreeWayTollBillsExtraInfo(): FreewayTollBills.ExtraInfo {
    return FreewayTollBills.ExtraInfo(
        dateTimeTraverse,
        freeway
    )
}


/**
 * Keeps the order and size of the input, so an empty list maps to an empty list.
 */
fun List<FreewayTollBillsDetailed.Result>.mapToFreeWayTollBillsResult(): List<Bill> {
    return map {
        Bill(
            it.amount,
            it.dateTime,
            it.extraInfo.mapToFreeWayTollBillsExtraInfo(),
            it.payment,
            it.type,
            it.uniqueID
        )
    }
}
