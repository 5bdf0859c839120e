/*
 * Collects a car plate for the traffic fines inquiry. On submit, it hands the plate to
 * ServiceTypeSelectionFragment with two service choices, a detailed inquiry and a summary one.
 * BaseInputFragment drives the screen through the overridden members: getInputList defines the
 * single plate field, product and service identify the inquiry, and onInquiryButtonClicked
 * receives the entered values in field order. The selection fragment is fully configured before
 * start is called, so it opens with the plate, contact values from the chosen history item and the
 * title already set.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.car

import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.domain.getService
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.finesdetail.core.presentation.setCarPlateModel
import ir.elrira.finesdetail.ui.homeFragment.Service
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.domain.serviceItem
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.core.ServiceTypeSelectionFragment

class CarTrafficFinesServiceFragment : BaseInputFragment() {

    /**
     * Passed unchanged to the selection fragment as its product.
     */
    override var product: String? = "v1_InquiryTrafficFinesCar"

    override val service: Service
        get() = getService("InquiryNajaTrafficFinesCar", mainActivity)

    /**
     * Returns one required plate field bound to "PlateNumber". Its filters come from the primary
     * config whenever that exists, even if it has no such parameter. The secondary config is used
     * only when the primary is null, and with neither config the final branch yields null filters.
     */
    override fun getInputList(): List<InputModel> =
        listOf(
            InputModel(
                InputViewType.CarPlate,
                isRequired = true,
                bind = "PlateNumber",
                // Plate filters come from the primary config, falling back to the secondary one
                filters = if (configServiceOutput != null)
                    configServiceOutput?.parameters?.firstOrNull { it.bind == "PlateNumber" }?.filters
                else if (secondConfigServiceOutput != null)
                    secondConfigServiceOutput?.parameters?.firstOrNull { it.bind == "PlateNumber" }?.filters
                else
                    configServiceOutput?.parameters?.firstOrNull { it.bind == "PlateNumber" }?.filters
            )
        )

    /**
     * The setter discards any assigned value, so the title always comes from the string resource.
     */
    override var pageTitle: String
        get() = resources.getString(R.string.tv_car_traffic_fines_toolbar_title)
        set(value) = Unit

    override fun onInquiryButtonClicked(vararg userInput: String) {
        // Nothing is forwarded without input, and the first value is taken as the plate text.
        if (userInput.isEmpty()) return
        val fragment = ServiceTypeSelectionFragment()
        fragment.product = product
        fragment.pageTitle = resources.getString(R.string.tv_car_traffic_fines_toolbar_title)
        fragment.plateNumber = userInput.safeGet(0).toString().setCarPlateModel()
        // National code and mobile number come from the selected history item's parameters and
        // stay null when that item lacks the key.
        fragment.plateNumber?.nationalCode =
            selectedItemHistoryParameters.firstOrNull { it.key == "NationalCode" }?.value
        fragment.plateNumber?.mobileNumber =
            selectedItemHistoryParameters.firstOrNull { it.key == "MobileNumber" }?.value
        fragment.serviceHeaderIcon = R.drawable.ic_car_traffic_fines
        // Two choices are offered in this order: first the detailed inquiry, which also passes two
        // true flags, then the summary inquiry under its own service name.
        fragment.serviceList = buildList {
            add(
                serviceItem(
                    buildList {
                        add(resources.getString(R.string.tv_traffic_fines_by_detail_info_1))
                        add(resources.getString(R.string.tv_traffic_fines_by_detail_info_2))
                        add(resources.getString(R.string.tv_traffic_fines_by_detail_info_3))
                    },
                    R.drawable.ic_car_traffc_fines_by_detail,
                    "InquiryNajaTrafficFinesCar",
                    true,
                    true
                )
            )
            add(
                serviceItem(
                    buildList {
                        add(resources.getString(R.string.tv_traffic_fines_no_detail_info_1))
                        add(resources.getString(R.string.tv_traffic_fines_no_detail_info_2))
                        add(resources.getString(R.string.tv_traffic_fines_no_detail_info_3))
                    },
                    R.drawable.ic_car_traffic_fines_no_detail,
                    "InquiryNajaTrafficFinesCarSummary"
                )
            )
        }
        start(fragment, null)
    }
}
