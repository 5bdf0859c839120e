/*
 * Shows a list of service variants for the vehicle inquiry picked by product and routes the user
 * onward when the next button is pressed. onCreate calls init, which picks one of four branches
 * from product and may rebuild serviceList. A branch-specific init method then installs a
 * ServiceTypeSelectionAdapter on serviceTypeRv and wires btnNext to the matching click handler.
 * Each click handler reads the first selected adapter item and either starts a follow-up fragment
 * or calls PishkhanSDK.onInquiryButtonClicked, whose callback starts a result fragment. product,
 * plateNumber and serviceList are read once by init, so they must be set before onCreate.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.domain.car.CarPlateNumber
import ir.elrira.finesdetail.core.presentation.extension.PishkhanServicesBaseFragment
import ir.elrira.finesdetail.databinding.FragmentTrafficFinesServiceTypeSelectionBinding
import ir.elrira.finesdetail.ui.pishkhan_services.freeway_toll_bills.FreewayTollResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.insurance.presentation.ThirdPartyInsuranceServiceFragment
import ir.elrira.finesdetail.ui.pishkhan_services.insurance.presentation.ThirdPartyInsuranceStatusServiceFragment
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.domain.serviceItem
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.TrafficFinesHelpFragment
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.car.TrafficFinesResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.core.adapter.ServiceTypeSelectionAdapter
import ir.elrira.finesdetail.ui.pishkhan_services.vehicle_authenticity.presentation.VehicleAuthenticityBarcodeServiceFragment
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.model.api.FreewayTollBills
import ir.elrira.pishkhansdk.model.api.InvoiceRegister
import ir.elrira.pishkhansdk.model.api.TrafficFinesCarSummary
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel

import unnamed.PlateNumberFormatter
import unnamed.setupVertical

class ServiceTypeSelectionFragment : PishkhanServicesBaseFragment<FragmentTrafficFinesServiceTypeSelectionBinding>() {
    /**
     * Supplies the formatted plate sent to the SDK and the mobile and national code handed to the
     * user-info screen. When it is null, those two values fall back to "" and the default traffic
     * fines branch skips its list setup entirely.
     */
    var plateNumber: CarPlateNumber? = null
    /**
     * The adapter is built from this list as it stands when init runs, and reassigning the var
     * later does not reach an adapter already built. The insurance and vehicle authenticity
     * branches overwrite it with two items each. The freeway toll and traffic fines branches show
     * whatever a caller assigned beforehand, or nothing with the empty default.
     */
    var serviceList = listOf<serviceItem>()
    /**
     * With the default empty value no named case matches, so init takes the else branch and shows
     * the traffic fines flow with the help link visible.
     */
    override var product: String? = ""
    var serviceHeaderIcon: Int? = null
    private fun init() {
        accessViews {
            // Product strings are matched exactly; any value not listed, including null, falls
            // through to the traffic fines branch.
            when (product) {
                "v1_InquiryVehicleThirdPartyInsurance", "v1_InquiryVehicleThirdPartyInsuranceStatus" -> {
                    // The help link is hidden in every branch except traffic fines.
                    trafficFinesHelpTv.visibility = View.GONE
                    // Builds two choices, the detail-based insurance inquiry and the status
                    // inquiry. The product string given to each item is what
                    // onInsuranceServiceItemClick later switches on.
                    serviceList = buildList<serviceItem> {
                        val byDetailInfo = buildList<String> {
                            add(
                                resources.getString(
                                    R.string.tv_insurance_by_detail_info_1
                                )
                            )
                            add(
                                resources.getString(
                                    R.string.tv_insurance_by_detail_info_2
                                )
                            )
                            add(
                                resources.getString(
                                    R.string.tv_insurance_by_detail_info_3
                                )
                            )
                        }
                        add(
                            serviceItem(
                                byDetailInfo,
                                R.drawable.ic_thirdparty_insurance,
                                "v1_InquiryVehicleThirdPartyInsurance",
                                true,
                                true
                            )
                        )
                        val byCodeInfo = buildList<String> {
                            add(resources.getString(R.string.tv_insurance_no_detail_info_1))
                            add(resources.getString(R.string.tv_insurance_no_detail_info_2))
                            add(resources.getString(R.string.tv_insurance_no_detail_info_3))
                        }
                        add(
                            serviceItem(
                                byCodeInfo,
                                R.drawable.ic_thirdparty_insurance,
                                "v1_InquiryVehicleThirdPartyInsuranceStatus",
                                false,
                                false
                            )
                        )
                    }
                    // Called after serviceList is replaced so that the adapter receives the two
                    // new items.
                    initInsuranceServiceList()
                }
                "v2_InquiryFreewayTollBills", "v1_InquiryFreewayTollBillsDetailed" -> {
                    trafficFinesHelpTv.visibility = View.GONE
                    // Does not rebuild serviceList, so the choices shown here must already be in
                    // it. Its click handler reacts only to items whose product is
                    // "v1_InquiryFreewayTollBillsDetailed" or "InquiryFreewayTollBill".
                    initFreewayToll()
                }
                "v2_InquiryVehicleAuthenticity" -> {
                    trafficFinesHelpTv.visibility = View.GONE
                    serviceList = buildList<serviceItem> {
                        val byDetailInfo = buildList<String> {
                            add(
                                resources.getString(
                                    R.string.tv_vehicle_authenticity_barcode_info_1
                                )
                            )
                            add(
                                resources.getString(
                                    R.string.tv_vehicle_authenticity_barcode_info_2
                                )
                            )
                        }
                        // identifierType is the value onVehicleAuthenticityItemClick forwards.
                        // Both items open the same fragment and differ for it only by this value.
                        add(
                            serviceItem(
                                byDetailInfo,
                                R.drawable.ic_vehicle_athenticity,
                                "Barcode",
                                true,
                                true,
                                identifierType = "Barcode"
                            )
                        )
                        val byCodeInfo = buildList<String> {
                            add(resources.getString(R.string.tv_vehicle_authenticity_doc_info_1))
                            add(resources.getString(R.string.tv_vehicle_authenticity_barcode_info_2))
                        }
                        add(
                            serviceItem(
                                byCodeInfo,
                                R.drawable.ic_vehicle_athenticity,
                                "DocumentNumber",
                                false,
                                false,
                                identifierType = "DocumentNumber"
                            )
                        )
                    }
                    // Runs after serviceList holds the two authenticity items built above.
                    initVehicleAuthenticityList()
                }
                else -> {
                    trafficFinesHelpTv.visibility = View.VISIBLE
                    initTrafficFinesServiceList()
                }
            }
            // The listener is attached in every branch, even where the link was just hidden.
            trafficFinesHelpTv.setOnClickListener {
                onTrafficFinesHelpClick(it)
            }
        }
    }

    private fun onTrafficFinesHelpClick(it: View) {
        // Copies this screen's product onto the help fragment before it is started.
        start(TrafficFinesHelpFragment().apply {
            product = this@ServiceTypeSelectionFragment.product
        }, null)
    }

    private fun initFreewayToll() {
        accessViews {
            serviceTypeRv.setupVertical()
            // initList is called on the new adapter before any click handler reads its items.
            serviceTypeRv.adapter = ServiceTypeSelectionAdapter(serviceList).apply { initList() }
            btnNext.setOnClickListener {
                onFreewayTollItemClick(it)
            }
        }
    }

    private fun FragmentTrafficFinesServiceTypeSelectionBinding.onFreewayTollItemClick(
        it: View,
    ) {
        val adapter =
            (serviceTypeRv.adapter as ServiceTypeSelectionAdapter)
        // first throws NoSuchElementException when no item is selected, so some item must be
        // selected whenever btnNext can be pressed. When several items are selected, the earliest
        // in list order wins.
        val selectedService = adapter.items.first { it.isSelected }
        // A selected item with any other product makes the click do nothing.
        when (selectedService.product) {
            "v1_InquiryFreewayTollBillsDetailed" -> {
                start(TrafficFinesUserInfoFragment().apply {
                    // The product is fixed here rather than copied. pageTitle is read through this
                    // screen's getter, which returns "" when this screen's product is
                    // "v1_InquiryFreewayTollBillsDetailed", because that product is not in its
                    // list.
                    product = "v1_InquiryFreewayTollBillsDetailed"
                    plateNumber = this@ServiceTypeSelectionFragment.plateNumber
                    mobile = this@ServiceTypeSelectionFragment.plateNumber?.mobileNumber ?: ""
                    nationalCode = this@ServiceTypeSelectionFragment.plateNumber?.nationalCode
                        ?: ""
                    pageTitle = this@ServiceTypeSelectionFragment.pageTitle
                }, null)
            }
            "InquiryFreewayTollBill" -> {
                // Sends the v2 freeway toll service with the formatted plate and no trace number;
                // plateNumber!! throws if no plate was set. The callback's result model and
                // invoice output go to onFreewayTollResult.
                PishkhanSDK.onInquiryButtonClicked(
                    "v2_InquiryFreewayTollBills", FreewayTollBills.Input(
                        plateNumber = PlateNumberFormatter.format(
                            plateNumber!!
                        ), traceNumber = null
                    ), true, callback = { baseResultModel, outputJson ->
                        onFreewayTollResult(baseResultModel, outputJson)
                    }
                )
            }
        }
    }

    private fun onFreewayTollResult(
        output: BaseResultModel<*>,
        input: InvoiceRegister.Output?
    ) {
        start(FreewayTollResultFragment().apply {
            product = this@ServiceTypeSelectionFragment.product
            pageTitle =
                this@ServiceTypeSelectionFragment.resources.getString(R.string.tv_free_way_toll_title)
            this@apply.output = output
            // A missing invoice or amount counts as 0. An amount of 0 or null gives false, while
            // 15000 gives true.
            isPaidService = (input?.invoice?.amount ?: 0L) > 0L
            // Fixed to "InquiryFreewayTollBill", the same string the click handler matched for the
            // direct inquiry.
            paymentEndpoint = "InquiryFreewayTollBill"
            shouldAttach = true
        }, null)
    }

    private fun initInsuranceServiceList() {
        accessViews {
            serviceTypeRv.setupVertical()
            serviceTypeRv.adapter =
                ServiceTypeSelectionAdapter(serviceList).apply { initList() }
            btnNext.setOnClickListener {
                onInsuranceServiceItemClick(it)
            }
        }
    }

    private fun FragmentTrafficFinesServiceTypeSelectionBinding.onInsuranceServiceItemClick(
        it: View,
    ) {
        val adapter =
            (serviceTypeRv.adapter as ServiceTypeSelectionAdapter)
        // As in the freeway handler, the first selected item alone decides the target.
        val selectedService = adapter.items.first { it.isSelected }
        when (selectedService.product) {
            "v1_InquiryVehicleThirdPartyInsuranceStatus" -> {
                // Both insurance targets start without arguments; neither plate nor product is
                // passed on.
                start(ThirdPartyInsuranceStatusServiceFragment(), null)
            }
            "v1_InquiryVehicleThirdPartyInsurance" -> {
                start(ThirdPartyInsuranceServiceFragment(), null)
            }
        }
    }

    private fun initTrafficFinesServiceList() {
        accessViews {
            // Without a plate the list and next button are left unset, so nothing can be selected
            // or submitted. The insurance, freeway and authenticity branches have no such guard.
            if (plateNumber == null) return@accessViews
            serviceTypeRv.setupVertical()
            serviceTypeRv.adapter = ServiceTypeSelectionAdapter(serviceList).apply { initList() }
            btnNext.setOnClickListener {
                onTrafficFinesItemClick(it)
            }
        }
    }

    private fun FragmentTrafficFinesServiceTypeSelectionBinding.onTrafficFinesItemClick(
        it: View,
    ) {
        // Repeats the null check at click time; the plateNumber!! calls below rely on it.
        if (plateNumber == null) return
        val adapter =
            (serviceTypeRv.adapter as ServiceTypeSelectionAdapter)
        val selectedService = adapter.items.first { it.isSelected }
        // The item products differ from the SDK service names. The two summary items map to
        // "v1_InquiryTrafficFinesMotorcycleSummary" and "v1_InquiryTrafficFinesCarSummary", while
        // the other two open the user-info screen.
        when (selectedService.product) {
            "InquiryNajaTrafficFinesMotorcycleSummary" -> {
                // The motorcycle summary reuses TrafficFinesCarSummary.Input with only the
                // formatted plate. Its result goes to onTrafficFinesResult, whereas the car
                // summary below uses onTrafficFinesSummaryResult.
                PishkhanSDK.onInquiryButtonClicked(
                    "v1_InquiryTrafficFinesMotorcycleSummary", TrafficFinesCarSummary.Input(
                        carName = null,
                        vehicleNumber = PlateNumberFormatter.format(plateNumber!!),
                        documentType = null
                    ), true, callback = { baseResultModel, outputJson ->
                        onTrafficFinesResult(
                            serviceTypeRv,
                            baseResultModel,
                            outputJson
                        )
                    }
                )
            }
            "InquiryNajaTrafficFinesMotorcycle" -> {
                start(TrafficFinesUserInfoFragment().apply {
                    // Passes this screen's product, not the selected item's, so the motorcycle and
                    // car detail entries send the same product onward.
                    product = this@ServiceTypeSelectionFragment.product
                    plateNumber = this@ServiceTypeSelectionFragment.plateNumber
                    mobile = this@ServiceTypeSelectionFragment.plateNumber?.mobileNumber ?: ""
                    nationalCode =
                        this@ServiceTypeSelectionFragment.plateNumber?.nationalCode ?: ""
                    pageTitle = this@ServiceTypeSelectionFragment.pageTitle
                }, null)
            }
            "InquiryNajaTrafficFinesCar" -> {
                start(TrafficFinesUserInfoFragment().apply {
                    product = this@ServiceTypeSelectionFragment.product
                    plateNumber = this@ServiceTypeSelectionFragment.plateNumber
                    mobile = this@ServiceTypeSelectionFragment.plateNumber?.mobileNumber ?: ""
                    nationalCode =
                        this@ServiceTypeSelectionFragment.plateNumber?.nationalCode ?: ""
                    pageTitle = this@ServiceTypeSelectionFragment.pageTitle
                }, null)
            }
            "InquiryNajaTrafficFinesCarSummary" -> {
                // serviceTypeRv is passed only so that the result handler can reach resources.
                PishkhanSDK.onInquiryButtonClicked(
                    "v1_InquiryTrafficFinesCarSummary", TrafficFinesCarSummary.Input(
                        carName = null,
                        vehicleNumber = PlateNumberFormatter.format(plateNumber!!),
                        documentType = null
                    ), true, callback = { baseResultModel, outputJson ->
                        onTrafficFinesSummaryResult(
                            serviceTypeRv,
                            baseResultModel,
                            outputJson
                        )
                    }
                )
            }
        }
    }

    private fun onTrafficFinesResult(
        view: View,
        output: BaseResultModel<*>,
        input: InvoiceRegister.Output?
    ) {
        // Reads PishkhanSDK.serviceName as it is when the callback runs, not this screen's
        // product. Car service names pick the car title and any other value picks the motorcycle
        // title, each inserted into tv_history. For example,
        // "v1_InquiryTrafficFinesMotorcycleSummary" yields the motorcycle title.
        start(TrafficFinesResultFragment().apply {
            pageTitle = view.resources.getString(
                R.string.tv_history,
                when (PishkhanSDK.serviceName) {
                    "v1_InquiryTrafficFinesCar", "v1_InquiryTrafficFinesCarSummary" -> view.resources.getString(
                        R.string.tv_car_traffic_fines_title
                    )
                    else -> view.resources.getString(R.string.tv_motor_traffic_fines_title)
                }
            )
            shouldAttach = true
            paymentWarningDescription = output.warningMessage
            // The endpoint and product of the result screen both come from the same serviceName.
            paymentEndpoint = PishkhanSDK.serviceName
            // Same paid rule as the freeway result: only a positive invoice amount marks the
            // service as paid.
            isPaidService = (input?.invoice?.amount ?: 0L) > 0L
            product = PishkhanSDK.serviceName
            this.output = output
        }, null)
    }

    private fun onTrafficFinesSummaryResult(
        view: View,
        output: BaseResultModel<*>,
        input: InvoiceRegister.Output?
    ) {
        // Has the same body as onTrafficFinesResult; the car summary callback is its only caller.
        start(TrafficFinesResultFragment().apply {
            pageTitle = view.resources.getString(
                R.string.tv_history,
                when (PishkhanSDK.serviceName) {
                    "v1_InquiryTrafficFinesCar", "v1_InquiryTrafficFinesCarSummary" -> view.resources.getString(
                        R.string.tv_car_traffic_fines_title
                    )
                    else -> view.resources.getString(R.string.tv_motor_traffic_fines_title)
                }
            )
            shouldAttach = true
            paymentWarningDescription = output.warningMessage
            paymentEndpoint = PishkhanSDK.serviceName
            isPaidService = (input?.invoice?.amount ?: 0L) > 0L
            product = PishkhanSDK.serviceName
            this.output = output
        }, null)
    }

    private fun initVehicleAuthenticityList() {
        accessViews {
            serviceTypeRv.setupVertical()
            serviceTypeRv.adapter =
                ServiceTypeSelectionAdapter(this@ServiceTypeSelectionFragment.serviceList).apply {
                    initList()
                }
            btnNext.setOnClickListener {
                onVehicleAuthenticityItemClick(it)
            }
        }
    }

    private fun FragmentTrafficFinesServiceTypeSelectionBinding.onVehicleAuthenticityItemClick(
        it: View,
    ) {
        val adapter =
            (serviceTypeRv.adapter as ServiceTypeSelectionAdapter)
        val selectedService = adapter.items.first { it.isSelected }
        start(VehicleAuthenticityBarcodeServiceFragment().apply {
            // A null identifierType becomes "". Both items built in init set it, to either
            // "Barcode" or "DocumentNumber".
            identifierType = selectedService.identifierType ?: ""
        }, null)
    }

    override fun onCreate() {
        super.onCreate()
        // init runs here once per onCreate, so later changes to product or serviceList do not
        // rebuild the list.
        init()
    }

    override fun onDestroy() {
        // Adds nothing beyond the base behaviour.
        super.onDestroy()
    }

    /**
     * Supplies the generated binding's inflate function to the base fragment.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTrafficFinesServiceTypeSelectionBinding
        get() = FragmentTrafficFinesServiceTypeSelectionBinding::inflate

    // The title is derived from the product; assigned values are ignored.
    override var pageTitle: String
        get() = when (product) {
            "v1_InquiryTrafficFinesMotorcycleSummary", "v1_InquiryTrafficFinesMotorcycle" -> resources.getString(
                R.string.tv_motor_traffic_fines_title
            )
            "v1_InquiryTrafficFinesCarSummary", "v1_InquiryTrafficFinesCar" -> resources.getString(
                R.string.tv_car_traffic_fines_toolbar_title
            )
            "v2_InquiryFreewayTollBills" -> getString(R.string.tv_free_way_toll_page_title)
            "v2_InquiryVehicleAuthenticity" -> resources.getString(R.string.tv_vehicle_authenticity_toolbar_title)
            "v1_InquiryVehicleThirdPartyInsurance", "v1_InquiryVehicleThirdPartyInsuranceStatus" -> resources.getString(
                R.string.tv_third_party_insurance_title
            )

            else -> ""
        }
        set(_) {}
}
