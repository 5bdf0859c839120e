/*
 * Builds a one-field car plate form and submits it to the PishkhanSDK municipal toll bill inquiry.
 * The title comes from a fixed resource, and the service entry is looked up by a fixed key on each
 * read. The plate field's filters come from the base class's service configs.
 * `onInquiryButtonClicked` sends the first entered value as the plate number under the key held in
 * `product`.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.traffic_plan

import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.domain.getService as getServiceTitle
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.model.api.MunicipalityCarTollBills

import ir.elrira.finesdetail.ui.homeFragment.Service as ServiceTitle

class TrafficPlanFragment : BaseInputFragment() {

    override val service: ServiceTitle? get() {
        return getServiceTitle("InquiryMunicipalityCarTollBill", mainActivity)
    }

    override var pageTitle: String
        get() = resources.getString(R.string.tv_traffic_plan_title)
        // The title is fixed, so updates are ignored.
        set(value) {
        }

    override
    /**
     * If `configServiceOutput` is non-null it alone supplies the filters, even when it has no
     * `PlateNumber` parameter. Only when it is null does `secondConfigServiceOutput` supply them,
     * and if both are null the filters are null.
     */
    fun getInputList(): List<InputModel> {

        // Plate filters come from the first available service config.
        return listOf(
            InputModel(
                InputViewType.CarPlate, true,
                bind = "PlateNumber",
                filters = (if (configServiceOutput == null) if (secondConfigServiceOutput == null) configServiceOutput?.parameters?.find { it.bind == "PlateNumber" }?.filters else secondConfigServiceOutput?.parameters?.find { it.bind == "PlateNumber" }?.filters else configServiceOutput?.parameters?.find { it.bind == "PlateNumber" }?.filters)

            )

        )
    }

    override fun onInquiryButtonClicked(vararg userInput: String) {
        // Without a plate value no request is made; any extra values are ignored.
        if (userInput.isEmpty())
            return

        // `CityName` and `PoliceCode` are sent as null, and the callback discards its results.
        PishkhanSDK.onInquiryButtonClicked(
            "v1_InquiryMunicipalityCarTollBills",
            MunicipalityCarTollBills.Input(
                CityName = null,
                PlateNumber = userInput.safeGet(0).toString(),
                PoliceCode = null,
            ),
            callback = { _, _ -> }
        )
    }

    override var product: String? = "v1_InquiryMunicipalityCarTollBills"

}
