package ir.elrira.finesdetail.ui.pishkhan_services.vehicle_authenticity.presentation

import android.content.Context
import ir.elrira.finesdetail.ui.pishkhan_services.insurance.adapter.TitleBasedMultiTypeItem
import ir.elrira.pishkhanhelper.adapter.HighlightedCascadeKeyValueAdapter
import ir.elrira.pishkhansdk.model.api.VehicleAuthenticityV3
import ir.elrira.pishkhansdk.model.api.VehicleAuthenticityV3.FreewayTollDebtInfo
import ir.elrira.pishkhansdk.model.api.VehicleAuthenticityV3.InsuranceDamageHistoryInfo
import ir.elrira.pishkhansdk.model.api.VehicleAuthenticityV3.NumberingInfo
import ir.elrira.pishkhansdk.model.api.VehicleAuthenticityV3.TechnicalExaminationInfo
import ir.elrira.pishkhansdk.model.api.VehicleAuthenticityV3.TrafficFineDebtInfo
import ir.elrira.pishkhansdk.model.api.VehicleAuthenticityV3.TransferTaxDebtInfo
import ir.elrira.pishkhansdk.model.api.VehicleAuthenticityV3.WarrantyInfo
import ir.elrira.pishkhansdk.model.app_logic.ExtraInfo
import ir.elrira.pishkhansdk.ui.adapter.SimpleKeyValueAdapter
import unnamed.LabeledValue
import unnamed.StringResources

/**
 * Builds one titled section per inquiry part, always seven and in this fixed order. Tax transfer
 * and insurance damages get a cascade adapter only when their inquiry succeeded. Otherwise they
 * fall back to a single description row in a plain key-value adapter.
 */
fun VehicleAuthenticityV3.Result.getData(context: Context): List<TitleBasedMultiTypeItem> {
    return listOf(
        TitleBasedMultiTypeItem(context.getString(StringResources.vehicle_information), SimpleKeyValueAdapter(numberingInfo.getVehicleInformation(context))),
        TitleBasedMultiTypeItem(context.getString(StringResources.car_traffic_fine), SimpleKeyValueAdapter(trafficFineDebtInfo.getTrafficFineDebt(context))),
        TitleBasedMultiTypeItem(context.getString(StringResources.freeway_toll_bills), SimpleKeyValueAdapter(freewayTollDebtInfo.getFreewayTollDebt(context))),
        TitleBasedMultiTypeItem(context.getString(StringResources.tax_transfer), if (transferTaxDebtInfo.inquiryStatus) HighlightedCascadeKeyValueAdapter(transferTaxDebtInfo.getTransferTaxDebt(context)) else SimpleKeyValueAdapter(transferTaxDebtInfo.getTransferTaxDebtError())),
        TitleBasedMultiTypeItem(context.getString(StringResources.technical_examination_certificate), SimpleKeyValueAdapter(technicalExaminationInfo.getTechnicalExamination(context))),
        TitleBasedMultiTypeItem(context.getString(StringResources.car_warranty), SimpleKeyValueAdapter(warrantyInfo.getWarranty(context))),
        TitleBasedMultiTypeItem(context.getString(StringResources.using_insurance_history_title), if (insuranceDamageHistoryInfo.inquiryStatus) HighlightedCascadeKeyValueAdapter(insuranceDamageHistoryInfo.getInsuranceDamages(context)) else SimpleKeyValueAdapter(insuranceDamageHistoryInfo.getInsuranceDamagesError())),

        )
}

/**
 * A failed inquiry shows only the unlabelled description. A successful one lists nine labelled
 * fields in display order.
 */
fun NumberingInfo.getVehicleInformation(context: Context): List<ExtraInfo> {
    return if (inquiryStatus) listOf(
        ExtraInfo(context.getString(StringResources.vehicle_usage), usage),
        ExtraInfo(context.getString(StringResources.plate), maskedPlateNumber),
        ExtraInfo(context.getString(StringResources.model), model),
        ExtraInfo(context.getString(StringResources.color), color),
        ExtraInfo(context.getString(StringResources.vehicle_fuel_type), fuelType),
        ExtraInfo(context.getString(StringResources.system), system),
        ExtraInfo(context.getString(StringResources.vehicle_tip), tip),
        ExtraInfo(context.getString(StringResources.vehicle_chassis_number), truncatedChassisNumber),
        ExtraInfo(context.getString(StringResources.ownership_changed_number), ownershipChangedNumber)
    )
    else
        listOf(ExtraInfo(description))
}

/**
 * One labelled total-amount row when inquiryStatus is true, otherwise a single description row.
 */
fun TrafficFineDebtInfo.getTrafficFineDebt(context: Context): List<ExtraInfo> {
    return if (inquiryStatus) listOf(
        ExtraInfo(context.getString(StringResources.debt_fines_amount), totalAmount)
    )
    else
        listOf(ExtraInfo(description))
}

/**
 * Same rule as the fine debt: one total row on success, the description otherwise.
 */
fun FreewayTollDebtInfo.getFreewayTollDebt(context: Context): List<ExtraInfo> {
    return if (inquiryStatus) listOf(
        ExtraInfo(context.getString(StringResources.freeway_total_amount_debt), totalAmount)
    )
    else
        listOf(ExtraInfo(description))
}

/**
 * Returns one group of three rows per tax entry, in taxList order. An empty taxList gives an empty
 * list, so the section shows no rows. The description label carries suspendStatus.
 */
fun TransferTaxDebtInfo.getTransferTaxDebt(context: Context): List<List<LabeledValue>> {
    val outputList = arrayListOf<List<LabeledValue>>()
    taxList.forEach { taxInfoModel ->
        outputList.add(listOf(
            LabeledValue(context.getString(StringResources.title), taxInfoModel.title),
            LabeledValue(context.getString(StringResources.amount), taxInfoModel.amount),
            LabeledValue(context.getString(StringResources.description), taxInfoModel.suspendStatus),
        ))
    }
    return outputList
}

/**
 * Used only when the tax inquiry failed; getData picks between this and getTransferTaxDebt by
 * inquiryStatus.
 */
fun TransferTaxDebtInfo.getTransferTaxDebtError(): List<ExtraInfo> = listOf(
    ExtraInfo(description)
)

/**
 * Three rows on success (type, status, end date), otherwise the description alone.
 */
fun TechnicalExaminationInfo.getTechnicalExamination(context: Context): List<ExtraInfo> {
    return if (inquiryStatus) listOf(
        ExtraInfo(context.getString(StringResources.test_type), testType),
        ExtraInfo(context.getString(StringResources.status), validTestStatus),
        ExtraInfo(context.getString(StringResources.end_date), expiredDateTime)
    )
    else
        listOf(ExtraInfo(description))
}

/**
 * On success km appears under the last-visit function label, and the start and end dates come
 * before the status row.
 */
fun WarrantyInfo.getWarranty(context: Context): List<ExtraInfo> {
    return if (inquiryStatus) listOf(
        ExtraInfo(context.getString(StringResources.last_visit_date), lastDateService),
        ExtraInfo(context.getString(StringResources.function_at_last_visit), km),
        ExtraInfo(context.getString(StringResources.changed_room_status), replacedCarRoomStatus),
        ExtraInfo(context.getString(StringResources.body_changed_status), replacedBodyStatus),
        ExtraInfo(context.getString(StringResources.gearbox_status), replacedGearBoxStatus),
        ExtraInfo(context.getString(StringResources.motor_changed_status), replacedMotorStatus),
        ExtraInfo(context.getString(StringResources.start_date), startDate),
        ExtraInfo(context.getString(StringResources.end_date), endDate),
        ExtraInfo(context.getString(StringResources.warranty_status), context.getString(if (inquiryStatus) StringResources.active else StringResources.diactive)),
    )
    else
        listOf(ExtraInfo(description))
}

/**
 * One group of four rows per damage record, in the order of damages. No records yields an empty
 * list.
 */
fun InsuranceDamageHistoryInfo.getInsuranceDamages(context: Context): List<List<LabeledValue>> {
    val outputList = arrayListOf<List<LabeledValue>>()
    damages.forEach { taxInfoModel ->
        outputList.add(
            listOf(
                LabeledValue(context.getString(StringResources.damages_area), taxInfoModel.damagesAreaDescription),
                LabeledValue(context.getString(StringResources.paid_amount), taxInfoModel.paidAmount),
                LabeledValue(context.getString(StringResources.datePayment), taxInfoModel.paidDate),
                LabeledValue(context.getString(StringResources.type), taxInfoModel.typeStatus),
            )
        )
    }
    return outputList
}

/**
 * Fallback for a failed damage-history inquiry, chosen by getData.
 */
fun InsuranceDamageHistoryInfo.getInsuranceDamagesError(): List<ExtraInfo> = listOf(
    ExtraInfo(description)
)
