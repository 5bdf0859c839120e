/*
 * Collects a car plate number, runs the municipal car toll bill inquiry through PishkhanSDK, then
 * opens TrafficPlanResultFragment with the response. The input list holds one required car plate
 * field, and its filters come from the first configuration output that is present. The SDK
 * callback passes the response model and an optional invoice, which set the result fragment's
 * output and isPaidService.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.traffic_plan

import ir.elrira.finesdetail.core.domain.getService
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.finesdetail.ui.homeFragment.Service
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.model.api.MunicipalityCarTollBills
import unnamed.StringResources

class TrafficPlanServiceFragment : BaseInputFragment() {

    /**
     * Resolved from the fixed service key on every access.
     */
    override val service: Service
        get() = "InquiryMunicipalityCarTollBill".getService(
            mainActivity
        )
    override var product: String? = "v1_InquiryMunicipalityCarTollBills"

    /**
     * The setter discards assignments; the title always comes from the resource.
     */
    override var pageTitle: String
        get() = resources.getString(StringResources.tv_traffic_plan_title)
        set(value) {}

    override fun getInputList(): List<InputModel> =
        listOf(
            InputModel(
                type = InputViewType.CarPlate,
                isRequired = true,
                bind = "PlateNumber",
                filters = if (configServiceOutput != null) {
                    // A non-null primary configuration is used even without a PlateNumber
                    // parameter, which gives null filters.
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
        if (userInput.isEmpty()) return
        // Only the first input is sent, as the middle argument of the inquiry input; the other two
        // arguments are null.
        PishkhanSDK.onInquiryButtonClicked(
            serviceName = "v1_InquiryMunicipalityCarTollBills",
            input = MunicipalityCarTollBills.Input(
                null, userInput.safeGet(0).toString(), null
            ),
            true,
            callback = { model, invoiceOutput ->
                this@TrafficPlanServiceFragment.start(
                    TrafficPlanResultFragment().apply {
                        product = this@TrafficPlanServiceFragment.product
                        pageTitle = this@TrafficPlanServiceFragment.pageTitle
                        // True only when the invoice amount is above zero. For example, 5000 gives
                        // true, while a missing invoice or amount counts as 0 and gives false.
                        isPaidService = (invoiceOutput?.invoice?.amount ?: 0L) > 0
                        output = model
                    }, null
                )
            }
        )
    }
}
