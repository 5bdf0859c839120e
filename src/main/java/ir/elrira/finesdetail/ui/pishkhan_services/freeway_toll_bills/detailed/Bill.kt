package ir.elrira.finesdetail.ui.pishkhan_services.freeway_toll_bills.detailed

import ir.elrira.pishkhansdk.model.api.FreewayTollBills
import ir.elrira.pishkhansdk.model.api.FreewayTollBillsDetailed
import ir.elrira.pishkhansdk.model.app_logic.Type

/**
 * Detailed toll result whose ExtraInfo is converted to the non-detailed FreewayTollBills type.
 */
data class Bill(
    val Amount: Long,
    val DateTime: String,
    val ExtraInfo: FreewayTollBills.ExtraInfo,
    val Payment: FreewayTollBillsDetailed.Payment,
    val Type: Type,
    val UniqueID: String
)
