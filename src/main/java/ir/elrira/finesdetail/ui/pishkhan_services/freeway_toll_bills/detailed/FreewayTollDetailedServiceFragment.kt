/*
 * Sets up the detailed freeway toll inquiry screen. It builds three inputs (car plate, national
 * code and mobile number). On submit, it sends their values to PishkhanSDK as a cash inquiry for
 * v1_InquiryFreewayTollBillsDetailed. The SDK callback fills a FreewayTollDetailedResultFragment
 * with the output and opens it. The plate field takes its filters from the loaded config, and
 * plateNumber, when set before the inputs are built, gives it a default value.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.freeway_toll_bills.detailed

import ir.elrira.finesdetail.core.domain.getService
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.finesdetail.ui.homeFragment.Service
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.model.api.FreewayTollBillsDetailed
import unnamed.StringResources

class FreewayTollDetailedServiceFragment : BaseInputFragment() {

    /**
     * Default value for the plate input; null passes no default.
     */
    var plateNumber: String? = null

    override var product: String? = "v1_InquiryFreewayTollBillsDetailed"

    override val service: Service
        get() = getService(
            "v1_InquiryFreewayTollBillsDetailed",
            mainActivity
        )

    override fun getInputList(): List<InputModel> {
            val plateInput = InputModel(
                type = InputViewType.CarPlate,
                bind = "PlateNumber",
                filters = (configServiceOutput
                    ?: secondConfigServiceOutput)?.parameters?.find { it.bind == "PlateNumber" }?.filters,
                defaultValue = plateNumber
            )

            val nationalCodeInput = InputModel(
                InputViewType.NATIONAL_NUMBER,
                true,
                2,
                resources.getString(StringResources.tv_vehicle_national_code_hint),
                "NationalCode"
            )

            val mobileNumber = InputModel(
                InputViewType.EditText,
                true,
                2,
                resources.getString(StringResources.tv_vehicle_mobile_number_hint),
                "MobileNumber"
            )

            // onInquiryButtonClicked reads plate, national code and mobile at indexes 0, 1 and 2,
            // so this order matters.
            return mutableListOf(plateInput, nationalCodeInput, mobileNumber)
        }

    override var pageTitle: String
        get() = this.resources.getString(StringResources.tv_freeway_detailed_title)
        set(value) {}

    override var hasHistory: Boolean
        get() = true
        set(value) {}

    override fun onInquiryButtonClicked(vararg userInput: String) {

        // With no values, no SDK request is made.
        if (userInput.isEmpty()) return

        PishkhanSDK.onInquiryButtonClicked(
            serviceName = "v1_InquiryFreewayTollBillsDetailed",
            input = FreewayTollBillsDetailed.Input(
                queryParameter = userInput.safeGet(0).toString(),
                nationalCode = userInput.safeGet(1).toString(),
                mobile = userInput.safeGet(2).toString()
            ),
            isCash = true,
            callback = { output, invoiceRegisterOutput ->
                val freeWayTollResultFragment = FreewayTollDetailedResultFragment().also {
                    it.pageTitle = resources.getString(StringResources.tv_free_way_toll_title)
                    it.product = product
                    it.output = output
                    it.paymentEndpoint = "v1_InquiryFreewayTollBillsDetailed"
                    it.shouldAttach = true
                    // Counts as paid only when the registered invoice has a positive amount: 5000
                    // gives true, while a missing invoice or amount counts as 0 and gives false.
                    it.isPaidService = (invoiceRegisterOutput?.invoice?.amount ?: 0L) > 0L
                }
                start(freeWayTollResultFragment, null)
            }
        )
    }
}
