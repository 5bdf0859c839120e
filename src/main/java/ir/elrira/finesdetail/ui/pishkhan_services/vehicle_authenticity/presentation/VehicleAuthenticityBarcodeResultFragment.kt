/*
 * Shows the result of a vehicle authenticity inquiry, accepting either of two output shapes. For
 * VehicleAuthenticity.Output it builds five titled sections one field at a time and sets two
 * header rows. For VehicleAuthenticityV3.Output it colours the hint layout, converts the result
 * through the top-level extension functions below into seven sections, and fills extraInfo. Both
 * branches write resultList, which is handed to an InsuranceAdapter on the shared recyclerView. If
 * the output matches neither shape, resultList stays empty.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.vehicle_authenticity.presentation

import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.ui.base.municipal.BaseMunicipalDetailFragment
import ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.adapter.HighlightedEvenRowsAdapter
import ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.adapter.HighlightedEvenRowsStringAdapter
import ir.elrira.finesdetail.ui.pishkhan_services.insurance.adapter.InsuranceAdapter
import ir.elrira.finesdetail.ui.pishkhan_services.insurance.adapter.TitleBasedMultiTypeItem
import ir.elrira.pishkhansdk.model.api.VehicleAuthenticity
import ir.elrira.pishkhansdk.model.api.VehicleAuthenticityV3
import ir.elrira.pishkhansdk.model.app_logic.ExtraInfo
import ir.elrira.pishkhansdk.model.component_data_model.PishkhansdkExtraInfoComponentDataModel
import ir.elrira.finesdetail.model.KeyValue as HighlightedRow
import unnamed.PaidServiceFlag
import unnamed.copyToClipboard
import ir.elrira.ayanadmanager.utils.makeVisible
import unnamed.setupVertical
import unnamed.thousand
import android.content.Context
import ir.elrira.pishkhanhelper.adapter.HighlightedCascadeKeyValueAdapter
import ir.elrira.pishkhansdk.model.api.VehicleAuthenticityV3.FreewayTollDebtInfo
import ir.elrira.pishkhansdk.model.api.VehicleAuthenticityV3.InsuranceDamageHistoryInfo
import ir.elrira.pishkhansdk.model.api.VehicleAuthenticityV3.NumberingInfo
import ir.elrira.pishkhansdk.model.api.VehicleAuthenticityV3.TechnicalExaminationInfo
import ir.elrira.pishkhansdk.model.api.VehicleAuthenticityV3.TrafficFineDebtInfo
import ir.elrira.pishkhansdk.model.api.VehicleAuthenticityV3.TransferTaxDebtInfo
import ir.elrira.pishkhansdk.model.api.VehicleAuthenticityV3.WarrantyInfo
import ir.elrira.pishkhansdk.ui.adapter.SimpleKeyValueAdapter
import ir.elrira.finesdetail.model.KeyValue as LabeledValue
import unnamed.StringResources
import ir.elrira.finesdetail.core.presentation.extension.getToday
import ir.elrira.pishkhansdk.helper.extensions.getFormattedPersianDateTime

class VehicleAuthenticityBarcodeResultFragment : BaseMunicipalDetailFragment() {
    /**
     * Delegated to PaidServiceFlag with true as its argument.
     */
    override var isPaidService by PaidServiceFlag(true)

    /**
     * Shared between the two output branches and the recycler setup in setupViews, so it must be
     * assigned before the adapter is created at the end of that method.
     */
    private var resultList = emptyList<TitleBasedMultiTypeItem>()

    override fun init() {
        // The views are filled before the base init runs.
        setupViews()
        super.init()
    }

    /**
     * A null isTransferable is treated the same as false: it gets the error background and the
     * error icon.
     */
    private fun configHintLayout(result: VehicleAuthenticityV3.Result) {
        accessViews {
            with(hintLayout) {
                root.makeVisible()
                statusText.text = result.status
                container.setBackgroundResource(if (result.isTransferable == true) R.drawable.rectangle_success else R.drawable.rectangle_error)
                icon.setImageResource(if (result.isTransferable == true) R.drawable.ic_success else R.drawable.ic_error)
            }
        }
    }

    private fun setupViews() {
        accessViews {
            (output as? VehicleAuthenticity.Output)?.let {
                // result may be null, and every row value below reads through a safe call, so a
                // null result still builds all sections with null values.
                val result = it.result

                val carInfoTitle = getString(R.string.tv_insurance_detail_car_info)
                val identifierNumberTitle = getString(R.string.tv_identifier_number)
                // Uses the first query parameter whose key is "Identifier"; if there is none, the
                // row value is null.
                val identifierNumberItem = it.query.parameters.find { it.key == "Identifier" }?.value
                val identifierNumberExtraInfoItem = HighlightedRow(
                    identifierNumberTitle, identifierNumberItem
                )

                val vehicleNameTitle = getString(R.string.tv_vehicle_name)
                // The tip field is what fills the vehicle-name row.
                val vehicleNameItem = result?.tip
                val vehicleNameExtraInfoItem = HighlightedRow(
                    vehicleNameTitle, vehicleNameItem
                )

                val colorNameTitle = getString(R.string.tv_color)
                val colorNameItem = result?.color
                val colorNameExtraInfoItem = HighlightedRow(
                    colorNameTitle, colorNameItem
                )

                val modelNameTitle = getString(R.string.tv_model)
                val modelNameItem = result?.model
                val modelNameExtraInfoItem = HighlightedRow(
                    modelNameTitle, modelNameItem
                )

                val typeNameTitle = getString(R.string.tv_type)
                val typeNameItem = result?.type
                val typeNameExtraInfoItem = HighlightedRow(
                    typeNameTitle, typeNameItem
                )

                val fuelNameTitle = getString(R.string.tv_fuel)
                val fuelNameItem = result?.fuel
                val fuelNameExtraInfoItem = HighlightedRow(
                    fuelNameTitle, fuelNameItem
                )

                // The first section holds six rows in a fixed order: identifier, name, colour,
                // model, type, fuel.
                val carInfoItem = TitleBasedMultiTypeItem(
                    carInfoTitle,
                    HighlightedEvenRowsAdapter(
                        items = arrayOf(
                            identifierNumberExtraInfoItem,
                            vehicleNameExtraInfoItem,
                            colorNameExtraInfoItem,
                            modelNameExtraInfoItem,
                            typeNameExtraInfoItem,
                            fuelNameExtraInfoItem
                        ).toList()
                    )
                )

                val inquiriesTitle = getString(R.string.tv_vehicle_inquiries)
                val finedebtStatusTitle = getString(R.string.tv_finedebt)
                // The string template turns a null amount, or a null trafficFinesDebtStatus, into
                // the literal text "null", and that text is what gets passed to thousand().
                val finedebtStatusItem = ("${result?.trafficFinesDebtStatus?.amount}").thousand()
                val finedebtStatusExtraInfoItem = HighlightedRow(
                    finedebtStatusTitle, finedebtStatusItem
                )

                val finedebtDescriptionTitle = getString(R.string.tv_fine_debt_status)
                val finedebtDescriptionItem = result?.trafficFinesDebtStatus?.description
                val finedebtDescriptionExtraInfoItem = HighlightedRow(
                    finedebtDescriptionTitle, finedebtDescriptionItem
                )

                val freewaytollDebtTitle = getString(R.string.tv_freeway_toll_debt)
                // Same template-then-thousand path as the fine amount, so a missing freeway toll
                // status also reaches thousand() as "null".
                val freewaytollDebtItem =
                    ("${result?.freewayTollsDebtStatus?.amount}").thousand()
                val freewaytollDebtExtraInfoItem = HighlightedRow(
                    freewaytollDebtTitle, freewaytollDebtItem
                )

                val freewaytollDescriptionTitle =
                    getString(R.string.tv_freeway_toll_debt_status)
                val freewaytollDescriptionItem = result?.freewayTollsDebtStatus?.description
                val freewaytollDescriptionExtraInfoItem = HighlightedRow(
                    freewaytollDescriptionTitle, freewaytollDescriptionItem
                )

                val taxTax = getString(R.string.tv_transfer_tax_amount)
                val taxAmount = result?.taxDebtStatus?.amount
                // Same as above: taxAmount is stringified before formatting, so null becomes
                // "null".
                val taxAmountFormatted = "$taxAmount".thousand()
                val amountTaxExtraInfoItem = HighlightedRow(
                    taxTax, taxAmountFormatted
                )

                val taxDescriptionTitle = getString(R.string.tv_Transfer_tax_amount_status)
                val taxDescriptionItem = result?.taxDebtStatus?.description
                val taxDescriptionExtraInfoItem = HighlightedRow(
                    taxDescriptionTitle, taxDescriptionItem
                )

                val startDateTitle = getString(R.string.tv_insurance_start_date)
                // The insurance start and end dates go into the inquiries section, not into the
                // insurance section built further down.
                val startDateItem = result?.insurance?.startDate
                val startDateExtraInfoItem = HighlightedRow(
                    startDateTitle, startDateItem
                )

                val endDateTitle = getString(R.string.tv_insurance_end_date)
                val endDateItem = result?.insurance?.endDate
                val endDateExtraInfoItem = HighlightedRow(
                    endDateTitle, endDateItem
                )

                // Eight rows ordered by pairs: fines amount and status, freeway toll amount and
                // status, tax amount and status, then the insurance start and end dates.
                val inquiriesItem = TitleBasedMultiTypeItem(
                    inquiriesTitle,
                    HighlightedEvenRowsAdapter(
                        items = arrayOf(
                            finedebtStatusExtraInfoItem,
                            finedebtDescriptionExtraInfoItem,
                            freewaytollDebtExtraInfoItem,
                            freewaytollDescriptionExtraInfoItem,
                            amountTaxExtraInfoItem,
                            taxDescriptionExtraInfoItem,
                            startDateExtraInfoItem,
                            endDateExtraInfoItem
                        ).toList()
                    )
                )

                val technicalDiagnosisStatusTitle =
                    getString(R.string.tv_vehicle_authenticity_technical_diagnosiss_status)
                val fuelSystemTitle =
                    getString(R.string.tv_vehicle_authenticity_fuel_system)
                val fuelSystemItem = result?.technicalDiagnosisStatus?.fuelSystem
                val fuelSystemExtraInfoItem = HighlightedRow(
                    fuelSystemTitle, fuelSystemItem
                )

                val statusTitle = getString(R.string.tv_vehicle_authenticity_status)
                val statusItem = result?.technicalDiagnosisStatus?.status
                val statusExtraInfoItem = HighlightedRow(
                    statusTitle, statusItem
                )

                val validityTitle =
                    getString(R.string.tv_vehicle_authenticity_validity_date)
                val validityItem = result?.technicalDiagnosisStatus?.validityDate
                val validityExtraInfoItem = HighlightedRow(
                    validityTitle, validityItem
                )

                // Three rows taken from technicalDiagnosisStatus: fuel system, status, validity
                // date.
                val technicalDiagnosisItem = TitleBasedMultiTypeItem(
                    technicalDiagnosisStatusTitle,
                    HighlightedEvenRowsAdapter(
                        items = arrayOf(
                            fuelSystemExtraInfoItem,
                            statusExtraInfoItem,
                            validityExtraInfoItem,
                        ).toList()
                    )
                )

                val factoryInformationtitle =
                    getString(R.string.tv_vehicle_authenticity_factory_information)
                val warrantStartTitle =
                    getString(R.string.tv_vehicle_authenticity_warranty_start_date)
                val warrantStartItem = result?.factoryInformation?.warrantyStartDate
                val warrantStartExtraInfoItem = HighlightedRow(
                    warrantStartTitle, warrantStartItem
                )

                val warrantEndTitle =
                    getString(R.string.tv_vehicle_authenticity_warranty_end_date)
                val warrantEndItem = result?.factoryInformation?.warrantyEndDate
                val warrantEndExtraInfoItem = HighlightedRow(
                    warrantEndTitle, warrantEndItem
                )

                val validityDateTitle =
                    getString(R.string.tv_vehicle_authenticity_validity_date)
                // The value placed under this validity-date label is
                // factoryInformation.warrantyStatus.
                val validityDateItem = result?.factoryInformation?.warrantyStatus
                val validityDateExtraInfoItem = HighlightedRow(
                    validityDateTitle, validityDateItem
                )

                val factoryInformationItem = TitleBasedMultiTypeItem(
                    factoryInformationtitle,
                    HighlightedEvenRowsAdapter(
                        items = arrayOf(
                            warrantStartExtraInfoItem,
                            warrantEndExtraInfoItem,
                            validityDateExtraInfoItem,
                        ).toList()
                    )
                )

                val insuranceTitle =
                    getString(R.string.tv_Insurance_claim_records)
                // A null insurance or usage falls back to an empty list, so the claim-records
                // section is still shown, just with no rows.
                val insuranceItem = result?.insurance?.usage ?: arrayListOf()
                val insuranceItemExtraInfoItem = HighlightedEvenRowsStringAdapter(
                    items = insuranceItem
                )

                val insuranceInformationItem = TitleBasedMultiTypeItem(
                    insuranceTitle,
                    insuranceItemExtraInfoItem
                )
                // Five sections in display order. This replaces resultList only when the output is
                // the older shape.
                resultList = arrayOf(
                    carInfoItem,
                    inquiriesItem,
                    technicalDiagnosisItem,
                    factoryInformationItem,
                    insuranceInformationItem
                ).toList()
                // The progress view is hidden only after every section has been built.
                binding.progress.visibility = View.GONE

                // Two header rows: the transfer status and the ownershipChanged value, both read
                // from the same nullable result.
                headerItems = buildList {
                    add(HighlightedRow(resources.getString(R.string.tv_transfer_status), it.result?.status))
                    add(HighlightedRow(resources.getString(R.string.tv_number_of_transfer), it.result?.ownershipChanged))
                }


            }
            (output as? VehicleAuthenticityV3.Output)?.let {
                // When the V3 result is null, nothing in this branch runs: the hint stays hidden,
                // the progress view is left as it is, and resultList keeps its previous value.
                it.result?.let { result ->
                    configHintLayout(result)
                    // getData calls getString through this context; requireContext throws if the
                    // fragment is not attached.
                    resultList = result.getData(requireContext())
                    progress.visibility = View.GONE

                    // Three extra-info rows. Only the tracking-code row gets an action button,
                    // which copies that code and shows a short toast. The other two read the
                    // "Identifier" and "NationalCode" query parameters, each null if absent.
                    extraInfo = PishkhansdkExtraInfoComponentDataModel(buildList {
                        add(ExtraInfo(
                            getString(R.string.tracing_code),
                            result.trackingCode,
                            buttonIcon = R.drawable.ic_copy_accent, onActionButtonClicked = {
                                requireContext().copyToClipboard(result.trackingCode)
                                Toast.makeText(requireContext(), R.string.copied_successful, Toast.LENGTH_SHORT).show()
                            }))
                        // This reuses the same "Identifier" lookup as the older branch, but shows
                        // it under the barcode-card label.
                        add(
                            ExtraInfo(
                                getString(R.string.vehicle_barcode_card),
                                it.query.parameters.find { it.key == "Identifier" }?.value))
                        add(
                            ExtraInfo(
                                resources.getString(R.string.tv_national_code_car_owner),
                                it.query.parameters.find { it.key == "NationalCode" }?.value))
                    })
                }
            }


            // This runs after both branches, so it picks up whichever list they produced, or the
            // empty default.
            recyclerView.apply {
                // setPadding takes pixels, so the 30 bottom padding is not scaled for screen
                // density.
                setPadding(0, 0, 0, 30)
                setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.gray_3))
                setupVertical()
                // A new InsuranceAdapter is created on every setupViews call, wrapping the list as
                // it stands at this point.
                adapter = InsuranceAdapter(resultList)
            }
            // The payment container is hidden whichever output shape arrived.
            paymentContainer.visibility = View.GONE
        }
    }
}


/**
 * Produces seven sections in fixed order. Five always use SimpleKeyValueAdapter. Transfer tax and
 * insurance damage history switch on their inquiryStatus: true gives a
 * HighlightedCascadeKeyValueAdapter over grouped rows, false gives a SimpleKeyValueAdapter over a
 * single description row.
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
 * When inquiryStatus is true it returns nine labelled rows; when false it returns one ExtraInfo
 * built from description alone, with no label. The debt, examination and warranty helpers below
 * all follow this same split.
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
 * On success there is a single row carrying totalAmount as given, with no thousand() formatting.
 */
fun TrafficFineDebtInfo.getTrafficFineDebt(context: Context): List<ExtraInfo> {
    return if (inquiryStatus) listOf(
        ExtraInfo(context.getString(StringResources.debt_fines_amount), totalAmount)
    )
    else
        listOf(ExtraInfo(description))
}

/**
 * Same single-row shape as the traffic fine helper, using the freeway total-amount label.
 */
fun FreewayTollDebtInfo.getFreewayTollDebt(context: Context): List<ExtraInfo> {
    return if (inquiryStatus) listOf(
        ExtraInfo(context.getString(StringResources.freeway_total_amount_debt), totalAmount)
    )
    else
        listOf(ExtraInfo(description))
}

/**
 * Builds one inner list per taxList entry, in list order, each with title, amount and
 * suspendStatus. suspendStatus is shown under the description label. An empty taxList yields an
 * empty outer list.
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
 * Used by getData when transferTaxDebtInfo.inquiryStatus is false, so the section shows only the
 * description.
 */
fun TransferTaxDebtInfo.getTransferTaxDebtError(): List<ExtraInfo> = listOf(
    ExtraInfo(description)
)

/**
 * On success there are three rows; expiredDateTime fills the end-date row.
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
 * before the status row, which is active while the end date (Shamsi, yyyy/MM/dd) is not before today.
 */
fun WarrantyInfo.getWarranty(context: Context): List<ExtraInfo> {
    // The status check is a plain string comparison between endDate and the first ten characters
    // of today's formatted date. For example, "1402/05/10" >= "1402/03/01" is true, so the status
    // is active. A null endDate becomes "", which sorts before any non-empty string, so it is
    // shown as deactive.
    return if (inquiryStatus) listOf(
        ExtraInfo(context.getString(StringResources.last_visit_date), lastDateService),
        ExtraInfo(context.getString(StringResources.function_at_last_visit), km),
        ExtraInfo(context.getString(StringResources.changed_room_status), replacedCarRoomStatus),
        ExtraInfo(context.getString(StringResources.body_changed_status), replacedBodyStatus),
        ExtraInfo(context.getString(StringResources.gearbox_status), replacedGearBoxStatus),
        ExtraInfo(context.getString(StringResources.motor_changed_status), replacedMotorStatus),
        ExtraInfo(context.getString(StringResources.start_date), startDate),
        ExtraInfo(context.getString(StringResources.end_date), endDate),
        ExtraInfo(context.getString(StringResources.warranty_status), context.getString(if (endDate.orEmpty() >= getToday().getFormattedPersianDateTime().take(10)) StringResources.active else StringResources.diactive)),
    )
    else
        listOf(ExtraInfo(description))
}

/**
 * Builds one inner list of four labelled values per damages entry, in order. The lambda parameter
 * keeps the name taxInfoModel even though it holds a damage entry. An empty damages list yields an
 * empty outer list.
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
 * Used by getData when insuranceDamageHistoryInfo.inquiryStatus is false, in place of the grouped
 * damage rows.
 */
fun InsuranceDamageHistoryInfo.getInsuranceDamagesError(): List<ExtraInfo> = listOf(
    ExtraInfo(description)
)
