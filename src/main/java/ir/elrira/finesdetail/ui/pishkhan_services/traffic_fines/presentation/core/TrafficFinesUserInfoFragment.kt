/*
 * Collects a national code and mobile number for a vehicle whose plate was set beforehand, sends
 * an inquiry through PishkhanSDK for the service named by `product`, and opens a result screen.
 * The caller configures plateNumber, nationalCode, mobile and product before showing the fragment.
 * getInputList prefills the inputs from nationalCode and mobile. onInquiryButtonClicked does
 * nothing unless product is non-empty and plateNumber is set. The SDK then calls one of three
 * private handlers, which build the matching result fragment with title, payment flags and the raw
 * result. The overridden title, button text, service and owner-lack flag are derived from product
 * alone, and their setters discard writes.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.core

import ir.elrira.finesdetail.core.domain.car.CarPlateNumber
import ir.elrira.finesdetail.core.domain.getService
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.finesdetail.ui.homeFragment.Service
import ir.elrira.finesdetail.ui.pishkhan_services.freeway_toll_bills.detailed.FreewayTollDetailedResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.car.TrafficFinesResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.core.bottom_sheet.lackOfOwnerInfoBottomSheet
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.model.api.FreewayTollBillsDetailed
import ir.elrira.pishkhansdk.model.api.InvoiceRegister
import ir.elrira.pishkhansdk.model.api.TrafficFinesCar
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel

import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.PlateNumberFormatter
import unnamed.StringResources
import unnamed.isConnectedToInternet

class TrafficFinesUserInfoFragment : BaseInputFragment() {

    /**
     * Needed by both the inquiry and the lack-of-owner sheet; while it is null, both actions
     * return without doing anything.
     */
    var plateNumber: CarPlateNumber? = null
    /**
     * Used only as the default value of the national code input, so an empty string shows an empty
     * field.
     */
    var nationalCode = ""
    var mobile = ""
    /**
     * Service name that selects the endpoint, result handler, title and button text. Only
     * "v1_InquiryTrafficFinesCar", "v1_InquiryTrafficFinesMotorcycle" and
     * "v1_InquiryFreewayTollBillsDetailed" start an inquiry.
     */
    override var product: String? = ""

    /**
     * onInquiryButtonClicked reads userInput index 0 as the national code and index 1 as the
     * mobile number, which matches the order of this list.
     */
    override fun getInputList(): List<InputModel> {
        return listOf(
            InputModel(
                InputViewType.NATIONAL_NUMBER,
                true,
                2,
                resources.getString(StringResources.tv_national_code),
                "NationalCode",
                defaultValue = nationalCode
            ),
            InputModel(
                InputViewType.OWNER_MOBIL,
                true,
                2,
                resources.getString(StringResources.tv_mobile_number),
                "MobileNumber",
                defaultValue = mobile
            )
        )
    }

    /**
     * SDK callback for the car inquiry. The car or motorcycle title is chosen from
     * PishkhanSDK.serviceName at callback time, not from product.
     */
    private fun carFinesInquiryResult(result: BaseResultModel<*>, output: InvoiceRegister.Output?) {
        start(TrafficFinesResultFragment().apply {
            pageTitle = this@TrafficFinesUserInfoFragment.resources.getString(
                StringResources.tv_history,
                if (PishkhanSDK.serviceName == "v1_InquiryTrafficFinesCar" || PishkhanSDK.serviceName == "v1_InquiryTrafficFinesCarSummary") {
                    this@TrafficFinesUserInfoFragment.resources.getString(StringResources.tv_car_traffic_fines_title)
                } else {
                    this@TrafficFinesUserInfoFragment.resources.getString(StringResources.tv_motor_traffic_fines_title)
                }
            )
            shouldAttach = true
            paymentWarningDescription = result.warningMessage
            paymentEndpoint = PishkhanSDK.serviceName
            // A null output, invoice or amount counts as 0. For example, an amount of 0 or a
            // missing invoice gives false, while an amount of 5000 gives true.
            isPaidService = (output?.invoice?.amount ?: 0) > 0
            product = PishkhanSDK.serviceName
            this.output = result
        }, null)
    }

    /**
     * Builds the same screen as the car handler. For "v1_InquiryTrafficFinesMotorcycle" the
     * serviceName test fails, so the motorcycle title is used.
     */
    private fun motorFinesInquiryResult(result: BaseResultModel<*>, output: InvoiceRegister.Output?) {
        start(TrafficFinesResultFragment().apply {
            pageTitle = this@TrafficFinesUserInfoFragment.resources.getString(
                StringResources.tv_history,
                if (PishkhanSDK.serviceName == "v1_InquiryTrafficFinesCar" || PishkhanSDK.serviceName == "v1_InquiryTrafficFinesCarSummary") {
                    this@TrafficFinesUserInfoFragment.resources.getString(StringResources.tv_car_traffic_fines_title)
                } else {
                    this@TrafficFinesUserInfoFragment.resources.getString(StringResources.tv_motor_traffic_fines_title)
                }
            )
            shouldAttach = true
            paymentWarningDescription = result.warningMessage
            paymentEndpoint = PishkhanSDK.serviceName
            isPaidService = (output?.invoice?.amount ?: 0) > 0
            product = PishkhanSDK.serviceName
            this.output = result
        }, null)
    }

    /**
     * Unlike the traffic fines handlers, product is copied from this fragment and the payment
     * endpoint is a fixed freeway toll name rather than the SDK's current service name.
     */
    private fun freewayTollInquiryResult(result: BaseResultModel<*>, output: InvoiceRegister.Output?) {
        start(FreewayTollDetailedResultFragment().apply {
            pageTitle = this@TrafficFinesUserInfoFragment.resources.getString(StringResources.tv_free_way_toll_title)
            product = this@TrafficFinesUserInfoFragment.product
            this.output = result
            isPaidService = (output?.invoice?.amount ?: 0) > 0
            paymentEndpoint = "v1_InquiryFreewayTollBillsDetailed"
            shouldAttach = true
        }, null)
    }

    /**
     * Requires at least two input values. With fewer values, no connection, an empty or
     * unrecognised product, or a null plate, the method returns without calling the SDK or showing
     * a result.
     */
    override fun onInquiryButtonClicked(vararg userInput: String) {
        if (userInput.size >= 2) {
            if (!requireActivity().isConnectedToInternet()) return
            if (!product.isNullOrEmpty() && plateNumber != null) {
                when (product) {

                    "v1_InquiryTrafficFinesCar" -> {
                        // The traffic fines input receives index 1 and then index 0 positionally,
                        // with the formatted plate as the fourth argument. The result reaches
                        // carFinesInquiryResult through the method reference.
                        PishkhanSDK.onInquiryButtonClicked(
                            "v1_InquiryTrafficFinesCar",
                            TrafficFinesCar.Input(
                                userInput.safeGet(1).toString(),
                                userInput.safeGet(0).toString(),
                                null,
                                PlateNumberFormatter.format(plateNumber!!),
                                null
                            ),
                            isCash = true,
                            callback = ::carFinesInquiryResult
                        )
                    }

                    "v1_InquiryTrafficFinesMotorcycle" -> {
                        PishkhanSDK.onInquiryButtonClicked(
                            serviceName = "v1_InquiryTrafficFinesMotorcycle",
                            input = TrafficFinesCar.Input(
                                userInput.safeGet(1).toString(),
                                userInput.safeGet(0).toString(),
                                null,
                                PlateNumberFormatter.format(plateNumber!!),
                                null
                            ),
                            isCash = true,
                            callback = ::motorFinesInquiryResult
                        )
                    }

                    "v1_InquiryFreewayTollBillsDetailed" -> {
                        // Named arguments make the mapping explicit: mobile comes from index 1,
                        // nationalCode from index 0, and the formatted plate is the query
                        // parameter.
                        PishkhanSDK.onInquiryButtonClicked(
                            serviceName = "v1_InquiryFreewayTollBillsDetailed",
                            input = FreewayTollBillsDetailed.Input(
                                queryParameter = PlateNumberFormatter.format(plateNumber!!),
                                mobile = userInput.safeGet(1).toString(),
                                nationalCode = userInput.safeGet(0).toString(),
                                paymentToken = null
                            ),
                            isCash = true,
                            callback = ::freewayTollInquiryResult
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens the sheet only when a plate is set. Car and motorcycle products map to their Summary
     * service names, and any other product, including the freeway one, passes an empty string.
     */
    override fun onLackOfOwnerButtonCLicked() {
        plateNumber?.let {
            MaterialDialog(requireActivity(), BottomSheet(LayoutMode.WRAP_CONTENT)).lackOfOwnerInfoBottomSheet(
                baseActivity = mainActivity,
                plateNumber = it,
                product = when (product) {
                    "v1_InquiryTrafficFinesCar" -> "v1_InquiryTrafficFinesCarSummary"
                    "v1_InquiryTrafficFinesMotorcycle" -> "v1_InquiryTrafficFinesMotorcycleSummary"
                    else -> ""
                },
                pageTitle = pageTitle
            ) {
                onLackOfOwnerButtonClickedResult()
            }
        }
    }

    private fun onLackOfOwnerButtonClickedResult() {
        when (product) {
            "v1_InquiryTrafficFinesCar" -> {
            }
        }
    }

    /**
     * Recomputed from product on every read, and assignments are ignored. It also covers the
     * Summary names, so a product of "v1_InquiryTrafficFinesCarSummary" yields the car toolbar
     * title.
     */
    override var pageTitle: String
        get() = when (product) {
            "v1_InquiryFreewayTollBillsDetailed" -> getString(StringResources.tv_free_way_toll_page_title)
            "v1_InquiryTrafficFinesCarSummary" -> resources.getString(StringResources.tv_car_traffic_fines_toolbar_title)
            "v1_InquiryTrafficFinesMotorcycleSummary" -> resources.getString(StringResources.tv_motor_traffic_fines_title)
            "v1_InquiryTrafficFinesCar" -> resources.getString(StringResources.tv_car_traffic_fines_toolbar_title)
            "v1_InquiryTrafficFinesMotorcycle" -> resources.getString(StringResources.tv_motor_traffic_fines_title)
            else -> ""
        }
        set(value) {}

    /**
     * All three history flags are fixed to false, and the base class cannot change them because
     * the setters discard values.
     */
    override var hasInquiryHistory: Boolean
        get() = false
        set(value) {}
    override var hasHistory: Boolean
        get() = false
        set(value) {}
    override var hasTransactionHistory: Boolean
        get() = false
        set(value) {}

    /**
     * Only the freeway product gets its own label. Every other value, including an empty product,
     * gets the traffic fines label.
     */
    override var inquiryButtonText: String
        get() = if (product == "v1_InquiryFreewayTollBillsDetailed")
            getString(StringResources.btn_free_way_detailed_inquiry_history)
        else
            getString(StringResources.btn_traffic_fines_by_detail_inquiry)
        set(value) {}

    /**
     * Resolved through getService only for the freeway product; every other product yields null.
     */
    override val service: Service?
        get() = if (product == "v1_InquiryFreewayTollBillsDetailed")
            getService("v1_InquiryFreewayTollBillsDetailed", mainActivity)
        else null

    /**
     * The lack-of-owner option is offered for every product except the freeway one, including an
     * empty product.
     */
    override fun getShowingOwnerInfoLack(): Boolean {
        return product != "v1_InquiryFreewayTollBillsDetailed"
    }
}
