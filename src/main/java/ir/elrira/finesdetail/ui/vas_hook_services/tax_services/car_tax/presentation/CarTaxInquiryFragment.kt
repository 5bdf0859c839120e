package ir.elrira.finesdetail.ui.vas_hook_services.tax_services.car_tax.presentation

import ba.Drawables
import ba.StringResources

import com.google.gson.reflect.TypeToken

import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.finesdetail.core.presentation.core.municipal.BaseMunicipalDetailFragment
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.finesdetail.core.presentation.setCarPlateModel
import ir.elrira.finesdetail.payment_history.domain.PaymentHistoryItemType
import ir.elrira.finesdetail.ui.vas_hook_services.tax_services.car_tax.domain.CarTaxInquiryInput
import ir.elrira.finesdetail.ui.vas_hook_services.tax_services.car_tax.domain.CarTaxInquiryOutput
import ua.ServiceCategory
import ua.ServiceTitle
import unnamed.AnalyticsLogger

class CarTaxInquiryFragment : BaseInputFragment() {
    /**
     * History is always off for this service, and any assigned value is ignored.
     */
    override var hasHistory: Boolean
        get() = false
        set(value) {}
    override val service: ServiceTitle
        get() = ServiceTitle(
            iconId = Drawables.ic_car_tax,
            category = ServiceCategory.Default,
            titleId = StringResources.tv_car_tax_title,
            titleDescriptionId = StringResources.tv_car_tax_inquiry_title,
            actionButtonTitleId = StringResources.btn_car_tax_inquiry,
            canDelete = PaymentHistoryItemType.None
        )
    /**
     * This is a getter that builds a new list on every access, so the filters follow whichever
     * config is loaded at that moment.
     */
    override val inputList: List<InputModel>
        get() = arrayListOf(
            InputModel(
                InputViewType.CarPlate,
                true,
                filters = if (configServiceOutput != null) {
                    // The first config wins. The second config's filters are used only when the
                    // first config is null.
                    configServiceOutput?.parameters?.firstOrNull { it.bind == "PlateNumber" }?.filters
                } else
                    if (secondConfigServiceOutput != null) {
                        secondConfigServiceOutput?.parameters?.firstOrNull { it.bind == "PlateNumber" }?.filters
                    } else {
                        // Both configs are null here, so this yields no filters.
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
        // The plate and national code are both required, so the call needs at least two values.
        // With fewer, nothing is sent.
        if (userInput.size < 2)
            return

        val api = vasHookApi
        val activity = mainActivity
        val endpoint = "CarTaxInquiry"
        val isStartingProcess = true
        // The plate string is parsed once per section, and the sections are passed in the order
        // 02, 01, 03, 04.
        val input = CarTaxInquiryInput(
            (userInput[0].setCarPlateModel()?.plateNumberSection02),
            (userInput[0].setCarPlateModel()?.plateNumberSection01),
            (userInput[0].setCarPlateModel()?.plateNumberSection03),
            (userInput[0].setCarPlateModel()?.plateNumberSection04),
            userInput.safeGet(1).toString()
        )
        val ayanCallStatus = AyanCallStatus<CarTaxInquiryOutput> {
            success {
                // A response without parameters opens no detail screen, and the user stays on this
                // form.
                it.response?.parameters?.let { output ->
                    val fragment = BaseMunicipalDetailFragment()
                    fragment.pageTitle = this@CarTaxInquiryFragment.pageTitle
                    fragment.shouldAttach = true
                    fragment.output = output
                    // The detail screen gets this fragment's title and product, so it is labelled
                    // like the inquiry that produced it.
                    fragment.product = this@CarTaxInquiryFragment.product
                    start(fragment, null)
                }
            }
            changeStatus(activity.callStatus())
            failure {
                // The activity's retry handling runs before any analytics event is logged.
                activity.retryFailure()(it)
                if (isStartingProcess) {
                    // Endpoints are compared in lowercase, so the letter case of `endpoint` does
                    // not affect which event is chosen.
                    when {
                        endpoint.lowercase() == "carannualtoll" ->
                            AnalyticsLogger.logFailure("start_CATI_fail", "CarAnnualTollBill", it.failureMessage, activity)
                        endpoint.lowercase() == "thirdparty" ->
                            AnalyticsLogger.logFailure("start_TPII_fail", "ThirdPartyInsurance", it.failureMessage, activity)
                        endpoint.lowercase() == "examinationcertificate" ->
                            AnalyticsLogger.logFailure("start_TECI_fail", "TechnicalExaminationCertificate", it.failureMessage, activity)
                        endpoint.lowercase() == "cartransfer" ->
                            AnalyticsLogger.logFailure("start_CTTI_fail", "CarTransferTaxInquiry", it.failureMessage, activity)
                        endpoint.lowercase() == "motortaxinquiry" ->
                            AnalyticsLogger.logFailure("start_MTTI_fail", "MotorTransferTaxInquiry", it.failureMessage, activity)
                    }
                } else {
                    when {
                        endpoint.lowercase() == "freeway" ->
                            AnalyticsLogger.logFailure("finalized_FTBI_fail", "FreewayTollBill", it.failureMessage, activity)
                        endpoint.lowercase() == "municipalitycartoll" ->
                            AnalyticsLogger.logFailure("finalized_TPTI_fail", "TrafficPlanTollBill", it.failureMessage, activity)
                        endpoint.lowercase() == "carannualtoll" ->
                            AnalyticsLogger.logFailure("finalized_CATI_fail", "CarAnnualTollBill", it.failureMessage, activity)
                        endpoint.lowercase() == "activeplate" ->
                            AnalyticsLogger.logFailure("finalized_APNI_fail", "ActivePlates", it.failureMessage, activity)
                        endpoint.lowercase() == "negativepoint" ->
                            AnalyticsLogger.logFailure("finalized_DLNPI_fail", "DrivingLicenceNegativePoint", it.failureMessage, activity)
                        endpoint.lowercase() == "licensestatus" ->
                            AnalyticsLogger.logFailure("finalized_DLSI_fail", "DrivingLicenceStatus", it.failureMessage, activity)
                        endpoint.lowercase() == "cardocument" ->
                            AnalyticsLogger.logFailure("finalized_CDSI_fail", "CarIdentificationDocumentsStatus", it.failureMessage, activity)
                        endpoint.lowercase() == "thirdparty" ->
                            AnalyticsLogger.logFailure("finalized_TPII_fail", "ThirdPartyInsurance", it.failureMessage, activity)
                        endpoint.lowercase() == "examinationcertificateinquiry" ->
                            AnalyticsLogger.logFailure("finalized_TECI_fail", "TechnicalExaminationCertificate", it.failureMessage, activity)
                        endpoint.lowercase() == "motortaxinquiry" ->
                            AnalyticsLogger.logFailure("finalized_MTTI_fail", "MotorTransferTax", it.failureMessage, activity)
                        endpoint.lowercase() == "cartaxinquiry" ->
                            AnalyticsLogger.logFailure("finalized_CTTI_fail", "CarTransferTax", it.failureMessage, activity)
                        endpoint.lowercase() == "cartaxrequestotp" ->
                            AnalyticsLogger.logFailure("login_CTTI_fail", "CarTransferTax", it.failureMessage, activity)
                        endpoint.lowercase() == "motortaxrequest" ->
                            AnalyticsLogger.logFailure("login_MTTI_fail", "MotorTransferTax", it.failureMessage, activity)
                        endpoint.lowercase() == "examinationcertificaterequestotp" ->
                            AnalyticsLogger.logFailure("login_TECI_fail", "TechnicalExaminationCertificate", it.failureMessage, activity)
                    }
                }
            }
        }
        // The base URL is read once, so both the refreshed and the direct call use the same value.
        val defaultBaseUrl = api.defaultBaseUrl
        // An invalid but present token is refreshed first, then the call is made
        if (!api.checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null
            && !api.getUserToken?.invoke().isNullOrEmpty()
        ) {
            // The inquiry is sent only from the refresh callback, so it goes out after the token
            // has been replaced.
            api.refreshToken?.invoke(api.getUserToken?.invoke()) {
                api.callSite(
                    object : TypeToken<CarTaxInquiryOutput>() {},
                    ayanCallStatus, endpoint, input, null, true, null, defaultBaseUrl
                )
            }
            // Returning here matters: without it, the call below would also run with the old
            // token, so the inquiry would be sent twice.
            return
        }
        api.callSite(
            object : TypeToken<CarTaxInquiryOutput>() {},
            ayanCallStatus, endpoint, input, null, true, null, defaultBaseUrl
        )
    }

    /**
     * The same product key is also handed to the detail screen on success.
     */
    override val product: String
        get() = "v1_InquiryTransferTaxCar"

}
