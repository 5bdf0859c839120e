/*
 * Collects a motorcycle plate number and passes it to a screen where the user picks one of two
 * traffic fine inquiries. getInputList builds one required motor plate field, and its filters come
 * from whichever configuration output is present. On inquiry, onInquiryButtonClicked turns the
 * first input into a plate model. It then builds a ServiceTypeSelectionFragment carrying this
 * fragment's product, a toolbar title, a header icon and two service items, and starts it.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.motor

import ir.elrira.finesdetail.core.domain.getService
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.finesdetail.core.presentation.setCarPlateModel
import ir.elrira.finesdetail.ui.homeFragment.Service
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.domain.serviceItem
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.core.ServiceTypeSelectionFragment
import ir.elrira.finesdetail.R.drawable as ResourceIds
import unnamed.StringResources

class MotorTrafficFinesServiceFragment : BaseInputFragment() {
    /**
     * Looked up again on every access from the fixed service key, using mainActivity.
     */
    override val service: Service
        get() = "InquiryNajaTrafficFinesMotorcycle".getService(
            mainActivity
        )
    override var product: String? = "v1_InquiryTrafficFinesMotorcycle"

    /**
     * The getter reads the title resource each time and the setter ignores assignments, so this
     * title cannot be replaced from outside.
     */
    override var pageTitle: String
        get() = resources.getString(StringResources.tv_motor_traffic_fines_title)
        set(value) {}

    override fun getInputList(): List<InputModel> =
        listOf(
            InputModel(
                type = InputViewType.MotorPlate,
                isRequired = true,
                bind = "PlateNumber",
                filters = if (configServiceOutput != null) {
                    // A non-null primary configuration always wins, even if it has no PlateNumber
                    // parameter; filters is then null and the second configuration is not
                    // consulted. When neither configuration exists, the last branch also yields
                    // null.
                    configServiceOutput?.parameters?.find { param ->
                        param.bind == "PlateNumber"
                    }?.filters
                } else if (secondConfigServiceOutput != null) {
                    secondConfigServiceOutput?.parameters?.find { param ->
                        param.bind == "PlateNumber"
                    }?.filters
                } else configServiceOutput?.parameters?.find { param ->
                    param.bind == "PlateNumber"
                }?.filters
            )
        )

    override fun onInquiryButtonClicked(vararg userInput: String) {
        // Only the first input value is read below; with no input, nothing opens.
        if (userInput.isEmpty()) return
        ServiceTypeSelectionFragment().apply {
            product = this@MotorTrafficFinesServiceFragment.product
            pageTitle =
                this@MotorTrafficFinesServiceFragment.resources.getString(StringResources.tv_motor_traffic_fines_toolbar_title)
            // The first input is converted with setCarPlateModel before being handed to the
            // selection screen.
            plateNumber = userInput[0].setCarPlateModel()
            serviceHeaderIcon = ResourceIds.ic_motor_traffic_fines
            // The detailed inquiry starts selected and expanded; the summary inquiry leaves those
            // flags to serviceItem's defaults.
            serviceList = listOf(
                serviceItem(
                    infoList = listOf(
                        this@MotorTrafficFinesServiceFragment.resources.getString(StringResources.tv_traffic_fines_by_detail_info_1),
                        this@MotorTrafficFinesServiceFragment.resources.getString(StringResources.tv_traffic_fines_by_detail_info_2),
                        this@MotorTrafficFinesServiceFragment.resources.getString(StringResources.tv_traffic_fines_by_detail_info_3)
                    ),
                    icon = ResourceIds.ic_motor_traffic_fines_by_detail,
                    product = "InquiryNajaTrafficFinesMotorcycle",
                    isSelected = true,
                    isExpanded = true
                ),
                serviceItem(
                    infoList = listOf(
                        this@MotorTrafficFinesServiceFragment.resources.getString(StringResources.tv_traffic_fines_no_detail_info_1),
                        this@MotorTrafficFinesServiceFragment.resources.getString(StringResources.tv_traffic_fines_no_detail_info_2),
                        this@MotorTrafficFinesServiceFragment.resources.getString(StringResources.tv_traffic_fines_no_detail_info_3)
                    ),
                    icon = ResourceIds.ic_motor_traffic_fines_no_detail,
                    product = "InquiryNajaTrafficFinesMotorcycleSummary"
                )
            )
        }.also {
            // Navigation runs only after every property has been set on the new fragment inside
            // apply.
            start(it, null)
        }
    }
}
