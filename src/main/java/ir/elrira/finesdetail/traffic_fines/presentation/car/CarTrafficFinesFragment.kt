/*
 * Collects a car plate number and leads the user to a choice between two traffic fine inquiries.
 * The base input fragment builds a single required plate input from inputList, with filters taken
 * from whichever config output is present. When the inquiry button is pressed, the first input
 * becomes a plate model, and a ServiceTypeSelectionFragment is configured with this fragment's
 * product, title, icon and two service items, then started.
 */
package ir.elrira.finesdetail.traffic_fines.presentation.car

import ir.elrira.finesdetail.core.domain.getServiceTitle
import ir.elrira.finesdetail.core.presentation.setCarPlateModel
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.finesdetail.traffic_fines.domain.serviceItem
import ir.elrira.finesdetail.traffic_fines.presentation.core.ServiceTypeSelectionFragment
import resource.Drawables
import resource.StringResources
import service.ServiceTitle

class CarTrafficFinesFragment : BaseInputFragment() {
    /**
     * This is a getter, so the list and its filters are recomputed from the current config outputs
     * on every read.
     */
    override val inputList: List<InputModel>
        get() = listOf(
            InputModel(
                InputViewType.CarPlate,
                true,
                bind = "PlateNumber",
                // Plate filters come from the first config output that is present
                filters = if (configServiceOutput != null)
                    configServiceOutput?.parameters?.firstOrNull { it.bind == "PlateNumber" }?.filters
                else if (secondConfigServiceOutput != null)
                    secondConfigServiceOutput?.parameters?.firstOrNull { it.bind == "PlateNumber" }?.filters
                else
                    configServiceOutput?.parameters?.firstOrNull { it.bind == "PlateNumber" }?.filters
            )
        )

    override var pageTitle: String
        get() = resources.getString(StringResources.tv_car_traffic_fines_toolbar_title)
        set(value) {}

    override val service: ServiceTitle
        get() = getServiceTitle("InquiryNajaTrafficFinesCar", mainActivity)

    override val product: String
        get() = "v1_InquiryTrafficFinesCar"

    override fun onInquiryButtonClicked(vararg userInput: String) {
        // An empty input array returns before anything is started, so userInput[0] below always
        // exists.
        if (userInput.isEmpty())
            return
        // Every field is assigned inside apply before start runs, so the selection page already
        // has them when it opens.
        start(ServiceTypeSelectionFragment().apply {
            product = this@CarTrafficFinesFragment.product
            pageTitle = this@CarTrafficFinesFragment.resources.getString(StringResources.tv_car_traffic_fines_toolbar_title)
            // Only the first input is used; it holds the plate string from the single CarPlate
            // input.
            plateNumber = userInput[0].setCarPlateModel()
            serviceHeaderIcon = Drawables.ic_car_traffic_fines
            serviceList = buildList {
                // The detailed inquiry uses the same service id as the service property and passes
                // two extra true arguments that the summary item leaves out.
                add(
                    serviceItem(
                        buildList {
                            add(this@CarTrafficFinesFragment.resources.getString(StringResources.tv_traffic_fines_by_detail_info_1))
                            add(this@CarTrafficFinesFragment.resources.getString(StringResources.tv_traffic_fines_by_detail_info_2))
                            add(this@CarTrafficFinesFragment.resources.getString(StringResources.tv_traffic_fines_by_detail_info_3))
                        },
                        Drawables.ic_car_traffc_fines_by_detail,
                        "InquiryNajaTrafficFinesCar",
                        true,
                        true
                    )
                )
                // The summary item uses its own service id and omits the two trailing arguments.
                add(serviceItem(
                    buildList {
                        add(this@CarTrafficFinesFragment.resources.getString(StringResources.tv_traffic_fines_no_detail_info_1))
                        add(this@CarTrafficFinesFragment.resources.getString(StringResources.tv_traffic_fines_no_detail_info_2))
                        add(this@CarTrafficFinesFragment.resources.getString(StringResources.tv_traffic_fines_no_detail_info_3))
                    },
                    Drawables.ic_car_traffic_fines_no_detail,
                    "InquiryNajaTrafficFinesCarSummary"
                ))
            }
        }, null)
    }

}
