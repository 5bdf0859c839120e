/*
 * Collects a vehicle plate for the freeway toll inquiry and, on submit, opens a selection screen
 * offering a detailed and a non-detailed variant of that inquiry. The base fragment builds the
 * form from getInputList and hands the entered values to onInquiryButtonClicked. That method
 * parses the plate, attaches any national code and mobile number from the selected history item,
 * and starts the next fragment.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.freeway_toll_bills

import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.domain.car.CarPlateNumber
import ir.elrira.finesdetail.core.domain.getService
import ir.elrira.finesdetail.core.presentation.setCarPlateModel
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.finesdetail.ui.homeFragment.Service
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.domain.serviceItem
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.core.ServiceTypeSelectionFragment

class FreewayTollServiceFragment : BaseInputFragment() {


    var plateNumber: CarPlateNumber? = null


    /**
     * History is always off for this screen, and the setter discards any assigned value.
     */
    override var hasHistory: Boolean
        get() = false
        set(value) {}

    /**
     * Filters come from the first non-null config, configServiceOutput and then
     * secondConfigServiceOutput. When both are null, the last branch also yields null, so the
     * plate input gets no filters.
     */
    override fun getInputList(): List<InputModel> =
        listOf(
            InputModel(
                type = InputViewType.CarPlate,
                bind = "PlateNumber",
                filters = if (configServiceOutput != null) configServiceOutput?.parameters?.find { it.bind == "PlateNumber" }?.filters else if (secondConfigServiceOutput != null) secondConfigServiceOutput?.parameters?.find { it.bind == "PlateNumber" }?.filters else configServiceOutput?.parameters?.find { it.bind == "PlateNumber" }?.filters

            )
        )

    /**
     * The title is read from resources on each access, and the setter discards any assigned value.
     */
    override var pageTitle: String
        get() = resources.getString(R.string.tv_free_way_toll_title)
        set(value) {}

    override var product: String? = "v1_InquiryFreewayTollBillsDetailed"

    override val service: Service
        get() = getService("InquiryFreewayTollBill", mainActivity)

    override fun onInquiryButtonClicked(vararg userInput: String) {

        // Guards the userInput[0] read below, so an empty submission starts nothing.
        if (userInput.isEmpty()) {
            return
        }

        val serviceTypeSelectionFragment = ServiceTypeSelectionFragment().apply {
            product = this@FreewayTollServiceFragment.product
            pageTitle = this@FreewayTollServiceFragment.getString(R.string.tv_free_way_toll_title)
            // The first input value is the plate field's text, which is turned into a plate model
            // here.
            plateNumber = setCarPlateModel(userInput[0])
            // If the selected history has no NationalCode or MobileNumber entry, firstOrNull gives
            // null and that field is set to null. If plate parsing returned null, both assignments
            // are skipped.
            plateNumber?.nationalCode = this@FreewayTollServiceFragment.selectedItemHistoryParameters.firstOrNull { it.key == "NationalCode" }?.value
            plateNumber?.mobileNumber = this@FreewayTollServiceFragment.selectedItemHistoryParameters.firstOrNull { it.key == "MobileNumber" }?.value
            serviceHeaderIcon = R.drawable.ic_free_way_toll
            // Two choices are offered in this order: the detailed product, pre-selected and
            // expanded, and then the plain InquiryFreewayTollBill product.
            serviceList = buildList {
                add(
                    serviceItem(
                        infoList = buildList {
                            add(this@FreewayTollServiceFragment.getString(R.string.tv_freeway_detail_info_1))
                            add(this@FreewayTollServiceFragment.getString(R.string.tv_freeway_detail_info_2))
                            add(this@FreewayTollServiceFragment.getString(R.string.tv_freeway_detail_info_3))
                        },
                        icon = R.drawable.tv_freeway_detail_info,
                        product = "v1_InquiryFreewayTollBillsDetailed",
                        isSelected = true,
                        isExpanded = true
                    )
                )
                add(
                    serviceItem(
                        infoList = buildList {
                            add(this@FreewayTollServiceFragment.getString(R.string.tv_freeway_no_detail_info_1))
                            add(this@FreewayTollServiceFragment.getString(R.string.tv_freeway_no_detail_info_2))
                            add(this@FreewayTollServiceFragment.getString(R.string.tv_freeway_no_detail_info_3))
                        },
                        icon = R.drawable.tv_freeway_no_detail_info,
                        product = "InquiryFreewayTollBill",
                    )
                )
            }
        }
        start(serviceTypeSelectionFragment, null)


    }
}
