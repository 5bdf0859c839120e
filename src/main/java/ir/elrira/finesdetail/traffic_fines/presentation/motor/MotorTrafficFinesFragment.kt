/*
 * Collects a motorcycle plate as the only input and, on inquiry, opens a
 * ServiceTypeSelectionFragment that offers a detailed and a summary fines inquiry for that plate.
 * getInputList describes the plate field and takes its filters from whichever service
 * configuration is loaded. product and getService identify the motorcycle inquiry to the base
 * class, and onInquiryButtonClicked passes the same product on to the selection screen.
 */
package ir.elrira.finesdetail.traffic_fines.presentation.motor

import ir.elrira.finesdetail.core.domain.ServiceTitle
import ir.elrira.finesdetail.core.domain.getServiceTitle
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.finesdetail.core.presentation.setCarPlateModel
import ir.elrira.finesdetail.core.resources.Drawables
import ir.elrira.finesdetail.core.resources.StringResources
import ir.elrira.finesdetail.traffic_fines.domain.serviceItem
import ir.elrira.finesdetail.traffic_fines.presentation.core.ServiceTypeSelectionFragment

class MotorTrafficFinesFragment : BaseInputFragment() {

    /**
     * Declares one required MotorPlate field bound to "PlateNumber". Its filters come from
     * configServiceOutput when that is non-null, otherwise from secondConfigServiceOutput. They
     * are null when neither config is loaded or the chosen config has no PlateNumber parameter.
     */
    override fun getInputList(): List<InputModel> {
        return listOf(
            InputModel(
                InputViewType.MotorPlate,
                true,
                bind = "PlateNumber",
                filters = if (configServiceOutput != null) {
                    configServiceOutput?.parameters?.find { it.bind == "PlateNumber" }?.filters
                } else if (secondConfigServiceOutput != null) {
                    secondConfigServiceOutput?.parameters?.find { it.bind == "PlateNumber" }?.filters
                } else {
                    configServiceOutput?.parameters?.find { it.bind == "PlateNumber" }?.filters
                }
            )
        )
    }

    /**
     * The setter discards assignments, so the title always comes from the string resource.
     */
    override var pageTitle: String
        get() = resources.getString(StringResources.tv_motor_traffic_fines_title)
        set(value) {}

    override val product: String
        get() = "v1_InquiryTrafficFinesMotorcycle"

    override fun getService(): ServiceTitle = getServiceTitle("InquiryNajaTrafficFinesMotorcycle", mainActivity)

    /**
     * userInput[0] is taken as the plate text. An empty vararg returns before anything is built or
     * started.
     */
    override fun onInquiryButtonClicked(vararg userInput: String) {
        if (userInput.isEmpty()) return
        ServiceTypeSelectionFragment().apply {
            product = this@MotorTrafficFinesFragment.product
            pageTitle = this@MotorTrafficFinesFragment.resources.getString(StringResources.tv_motor_traffic_fines_toolbar_title)
            plateNumber = userInput[0].setCarPlateModel()
            serviceHeaderIcon = Drawables.ic_motor_traffic_fines
            // Builds two options. The first targets the detailed service and passes two extra true
            // flags. The second targets the summary service and leaves those arguments to
            // serviceItem's defaults. Each option shows three info strings and its own icon.
            serviceList = listOf(
                serviceItem(
                    listOf(
                        this@MotorTrafficFinesFragment.resources.getString(StringResources.tv_traffic_fines_by_detail_info_1),
                        this@MotorTrafficFinesFragment.resources.getString(StringResources.tv_traffic_fines_by_detail_info_2),
                        this@MotorTrafficFinesFragment.resources.getString(StringResources.tv_traffic_fines_by_detail_info_3)
                    ).toList(),
                    Drawables.ic_motor_traffic_fines_by_detail,
                    "InquiryNajaTrafficFinesMotorcycle",
                    true,
                    true
                ),
                serviceItem(
                    listOf(
                        this@MotorTrafficFinesFragment.resources.getString(StringResources.tv_traffic_fines_no_detail_info_1),
                        this@MotorTrafficFinesFragment.resources.getString(StringResources.tv_traffic_fines_no_detail_info_2),
                        this@MotorTrafficFinesFragment.resources.getString(StringResources.tv_traffic_fines_no_detail_info_3)
                    ).toList(),
                    Drawables.ic_motor_traffic_fines_no_detail,
                    "InquiryNajaTrafficFinesMotorcycleSummary"
                )
            ).toList()
        }.also { start(it, null) }
    }
}
