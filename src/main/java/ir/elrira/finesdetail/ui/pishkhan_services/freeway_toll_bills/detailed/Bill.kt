/*
 * Holds one toll charge in the form the date rows and their bottom sheet use, pairing
 * summary-style extra info with the detailed payment.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.freeway_toll_bills.detailed

import ir.elrira.pishkhansdk.model.api.FreewayTollBills
import ir.elrira.pishkhansdk.model.api.FreewayTollBillsDetailed
import ir.elrira.pishkhansdk.model.app_logic.Type

data class Bill(
    val amount: Long,
    val dateTime: String,
    val extraInfo: FreewayTollBills.ExtraInfo,
    val payment: FreewayTollBillsDetailed.Payment,
    val type: Type,
    val uniqueID: String
)
