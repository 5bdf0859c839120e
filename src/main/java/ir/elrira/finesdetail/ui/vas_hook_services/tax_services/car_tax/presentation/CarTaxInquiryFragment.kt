/*
 * Collects a car plate and a national code, builds a car tax inquiry request from them and sends
 * it through the activity's networking API, opening a detail page with the returned parameters on
 * success. The inputs come from getInputList, and onInquiryButtonClicked reads the plate from the
 * first value and the code from the second. Before sending, the request path checks the user
 * token: it either refreshes the token and then calls, or calls right away. Either way, one shared
 * call-status object handles success, status changes and failure logging.
 */
package ir.elrira.finesdetail.ui.vas_hook_services.tax_services.car_tax.presentation

import ir.elrira.finesdetail.R.drawable as Drawables
import ir.elrira.finesdetail.R.string as StringResources

import com.google.gson.reflect.TypeToken

import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.finesdetail.ui.base.municipal.BaseMunicipalDetailFragment
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.finesdetail.core.presentation.setCarPlateModel
import ir.elrira.finesdetail.ui.vas_hook_services.tax_services.car_tax.domain.CarTaxInquiryInput
import ir.elrira.finesdetail.ui.vas_hook_services.tax_services.car_tax.domain.CarTaxInquiryOutput
import ir.elrira.finesdetail.ui.homeFragment.Service as ServiceTitle
import unnamed.AnalyticsUtils

/**
 * Input screen for the inquiry; history is off and the product key is fixed, so the overridden
 * setters of both properties ignore any assignment.
 */
class CarTaxInquiryFragment : BaseInputFragment() {
    override var hasHistory: Boolean
        get() = false
        set(value) {}
    /**
     * Built fresh on every read, pairing the car tax icon with its title, description and inquiry
     * button label.
     */
    override val service: ServiceTitle
        get() = ServiceTitle(
            serviceIcon = Drawables.ic_car_tax,
            serviceTitle = StringResources.tv_car_tax_title,
            serviceDescription = StringResources.tv_car_tax_inquiry_title,
            btnInquiryTitle = StringResources.btn_car_tax_inquiry
        )
    /**
     * onInquiryButtonClicked reads userInput[0] as the plate and userInput[1] as the national
     * code, so this list keeps the plate first and the code second.
     */
    override fun getInputList(): List<InputModel> = arrayListOf(
            InputModel(
                InputViewType.CarPlate,
                true,
                filters = if (configServiceOutput != null) {
                    // When the first config exists it alone supplies the plate filters, even if it
                    // has no parameter bound to PlateNumber, in which case filters is null.
                    configServiceOutput?.parameters?.firstOrNull { it.bind == "PlateNumber" }?.filters
                } else
                    if (secondConfigServiceOutput != null) {
                        // Reached only when the first config is null; the second config then
                        // supplies the filters.
                        secondConfigServiceOutput?.parameters?.firstOrNull { it.bind == "PlateNumber" }?.filters
                    } else {
                        // Here both configs are null, so the safe calls yield null and the plate
                        // field gets no filters.
                        configServiceOutput?.parameters?.firstOrNull { it.bind == "PlateNumber" }?.filters
                    },
                bind = "PlateNumber"
            ),
            InputModel(
                InputViewType.EditText,
                true,
                2,
                resources.getString(StringResources.tv_vehicle_national_code_hint),
                bind = "NationalCode"
            )
        )

    override fun onInquiryButtonClicked(vararg userInput: String) {
        // Fewer than two values means the plate or the code is missing, so nothing is sent; with
        // two or more, index 1 is in range.
        if (userInput.size < 2)
            return

        // The callbacks below use these captured values rather than reading mainActivity again.
        val api = mainActivity.vasHookApi
        val activity = mainActivity
        // endpoint is both the remote method name passed to callSite and the key that the failure
        // logging matches in lower case.
        val endpoint = "CarTaxInquiry"
        // Fixed to false, so every failure takes the finalized branch of the logging below.
        val isStartingProcess = false
        // The plate string is parsed four times; the second section goes first, then the first,
        // third and fourth, and a null parse leaves all four sections null.
        val input = CarTaxInquiryInput(
            (userInput[0].setCarPlateModel()?.plateNumberSection02),
            (userInput[0].setCarPlateModel()?.plateNumberSection01),
            (userInput[0].setCarPlateModel()?.plateNumberSection03),
            (userInput[0].setCarPlateModel()?.plateNumberSection04),
            userInput.safeGet(1).toString()
        )
        // One status object serves both the direct call and the call made after a token refresh.
        val ayanCallStatus = AyanCallStatus<CarTaxInquiryOutput> {
            success {
                // A success without a response or without parameters opens no page.
                it.response?.parameters?.let { output ->
                    val fragment = CarTaxDetailFragment()
                    // The detail page takes this page's title and product and receives the output
                    // before start shows it.
                    fragment.pageTitle = this@CarTaxInquiryFragment.pageTitle
                    fragment.shouldAttach = true
                    fragment.output = output
                    fragment.product = this@CarTaxInquiryFragment.product
                    start(fragment, null)
                }
            }
            // Status changes go to whatever handler activity.callStatus() returns.
            changeStatus(activity.callStatus())
            failure {
                // The activity's retry handling runs first for every failure, before any analytics
                // event is logged.
                activity.retryFailure()(it)
                if (isStartingProcess) {
                    when {
                        endpoint.lowercase() == "carannualtoll" ->
                            AnalyticsUtils.logEvent(activity, "start_CATI_fail", "CarAnnualTollBill", it.failureMessage)
                        endpoint.lowercase() == "thirdparty" ->
                            AnalyticsUtils.logEvent(activity, "start_TPII_fail", "ThirdPartyInsurance", it.failureMessage)
                        endpoint.lowercase() == "examinationcertificate" ->
                            AnalyticsUtils.logEvent(activity, "start_TECI_fail", "TechnicalExaminationCertificate", it.failureMessage)
                        endpoint.lowercase() == "cartransfer" ->
                            AnalyticsUtils.logEvent(activity, "start_CTTI_fail", "CarTransferTaxInquiry", it.failureMessage)
                        endpoint.lowercase() == "motortaxinquiry" ->
                            AnalyticsUtils.logEvent(activity, "start_MTTI_fail", "MotorTransferTaxInquiry", it.failureMessage)
                    }
                } else {
                    // Example: endpoint "CarTaxInquiry" lower-cases to "cartaxinquiry", so only
                    // that arm matches and the event finalized_CTTI_fail is logged with the
                    // failure message.
                    when {
                        endpoint.lowercase() == "freeway" ->
                            AnalyticsUtils.logEvent(activity, "finalized_FTBI_fail", "FreewayTollBill", it.failureMessage)
                        endpoint.lowercase() == "municipalitycartoll" ->
                            AnalyticsUtils.logEvent(activity, "finalized_TPTI_fail", "TrafficPlanTollBill", it.failureMessage)
                        endpoint.lowercase() == "carannualtoll" ->
                            AnalyticsUtils.logEvent(activity, "finalized_CATI_fail", "CarAnnualTollBill", it.failureMessage)
                        endpoint.lowercase() == "activeplate" ->
                            AnalyticsUtils.logEvent(activity, "finalized_APNI_fail", "ActivePlates", it.failureMessage)
                        endpoint.lowercase() == "negativepoint" ->
                            AnalyticsUtils.logEvent(activity, "finalized_DLNPI_fail", "DrivingLicenceNegativePoint", it.failureMessage)
                        endpoint.lowercase() == "licensestatus" ->
                            AnalyticsUtils.logEvent(activity, "finalized_DLSI_fail", "DrivingLicenceStatus", it.failureMessage)
                        endpoint.lowercase() == "cardocument" ->
                            AnalyticsUtils.logEvent(activity, "finalized_CDSI_fail", "CarIdentificationDocumentsStatus", it.failureMessage)
                        endpoint.lowercase() == "thirdparty" ->
                            AnalyticsUtils.logEvent(activity, "finalized_TPII_fail", "ThirdPartyInsurance", it.failureMessage)
                        endpoint.lowercase() == "examinationcertificateinquiry" ->
                            AnalyticsUtils.logEvent(activity, "finalized_TECI_fail", "TechnicalExaminationCertificate", it.failureMessage)
                        endpoint.lowercase() == "motortaxinquiry" ->
                            AnalyticsUtils.logEvent(activity, "finalized_MTTI_fail", "MotorTransferTax", it.failureMessage)
                        endpoint.lowercase() == "cartaxinquiry" ->
                            AnalyticsUtils.logEvent(activity, "finalized_CTTI_fail", "CarTransferTax", it.failureMessage)
                        endpoint.lowercase() == "cartaxrequestotp" ->
                            AnalyticsUtils.logEvent(activity, "login_CTTI_fail", "CarTransferTax", it.failureMessage)
                        endpoint.lowercase() == "motortaxrequest" ->
                            AnalyticsUtils.logEvent(activity, "login_MTTI_fail", "MotorTransferTax", it.failureMessage)
                        endpoint.lowercase() == "examinationcertificaterequestotp" ->
                            AnalyticsUtils.logEvent(activity, "login_TECI_fail", "TechnicalExaminationCertificate", it.failureMessage)
                    }
                }
            }
        }
        // Read once, so both call paths pass the same base URL.
        val defaultBaseUrl = api.defaultBaseUrl
        // An invalid but present token is refreshed first, then the call is made
        if (!api.checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null
            && !api.getUserToken?.invoke().isNullOrEmpty()
        ) {
            // The call runs inside the refresh callback, so the request is sent only after the
            // refresh hands control back.
            api.refreshToken?.invoke(api.getUserToken?.invoke()) {
                api.callSite(
                    object : TypeToken<CarTaxInquiryOutput>() {},
                    ayanCallStatus, endpoint, input, null, true, null, defaultBaseUrl
                )
            }
            // Without this return the request would go out twice, once here and once from the
            // refresh callback.
            return
        }
        // Reached when the token is valid, when no refresh function exists, or when the token is
        // null or empty.
        api.callSite(
            object : TypeToken<CarTaxInquiryOutput>() {},
            ayanCallStatus, endpoint, input, null, true, null, defaultBaseUrl
        )
    }

    /**
     * The getter always returns the same key, which the detail page copies on success; assigned
     * values are dropped.
     */
    override var product: String?
        set(value) {}
        get() = "v1_InquiryTransferTaxCar"

}

/** The detail page of this inquiry, named so that the framework can re-create it on restore. */
class CarTaxDetailFragment : BaseMunicipalDetailFragment() { override var isPaidService = false }
