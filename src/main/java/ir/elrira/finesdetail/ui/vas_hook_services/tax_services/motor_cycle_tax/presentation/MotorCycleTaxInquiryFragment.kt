package ir.elrira.finesdetail.ui.vas_hook_services.tax_services.motor_cycle_tax.presentation

import resources.Drawables
import resources.StringResources

import com.google.gson.reflect.TypeToken

import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.finesdetail.core.presentation.setCarPlateModel
import ir.elrira.finesdetail.core.presentation.core.municipal.BaseMunicipalDetailFragment
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.finesdetail.payment_history.domain.PaymentHistoryItemType
import ir.elrira.finesdetail.ui.vas_hook_services.tax_services.motor_cycle_tax.domain.MotorCycleTaxInquiryInput
import ir.elrira.finesdetail.ui.vas_hook_services.tax_services.motor_cycle_tax.domain.MotorCycleTaxInquiryOutput

import service.ServiceAction
import service.ServiceTitle

import unnamed.EventLogger

class MotorCycleTaxInquiryFragment : BaseInputFragment() {

    override fun getInputList(): List<InputModel> = arrayOf(
        when {
            // Plate filters come from the first config if present, else the second; with neither,
            // the plate input gets null filters.
            configServiceOutput != null -> configServiceOutput
                ?.parameters?.find { it.bind == "PlateNumber" }?.filters
            secondConfigServiceOutput != null -> secondConfigServiceOutput
                ?.parameters?.find { it.bind == "PlateNumber" }?.filters
            else -> configServiceOutput
                ?.parameters?.find { it.bind == "PlateNumber" }?.filters
        }.let { InputModel(InputViewType.MotorPlate, true, bind = "PlateNumber", filters = it) },
        InputModel(
            InputViewType.EditText,
            true,
            inputType = 2,
            hint = resources.getString(StringResources.tv_vehicle_national_code_hint),
            bind = "NationalCode"
        )
    ).toList()

    override fun onInquiryButtonClicked(vararg userInput: String) {
        // Nothing is sent without input, since index 0 holds the plate string.
        if (userInput.isEmpty()) return
        val api = vasHookApi
        val activity = mainActivity
        // The plate string is parsed once per section; if parsing yields null, both plate sections
        // are sent as null.
        val input = MotorCycleTaxInquiryInput(
            plateNumberSection01 = userInput[0].setCarPlateModel()?.plateNumberSection01,
            nationalCode = userInput.safeGet(1).toString(),
            plateNumberSection02 = userInput[0].setCarPlateModel()?.plateNumberSection02
        )
        val endpoint = "MotorTaxInquiry"
        val isStartingProcess = true
        // One status object serves both call paths, so success, status and failure handling are
        // identical whichever path sends the request.
        val ayanCallStatus = AyanCallStatus<MotorCycleTaxInquiryOutput> {
            // Navigation happens only when the response and its parameters are both non-null;
            // otherwise success leaves the screen unchanged.
            success { wrappedPackage ->
                wrappedPackage.response?.parameters?.let { output ->
                    val detailFragment = BaseMunicipalDetailFragment().apply {
                        // The detail page shows this page's title and reports the same product
                        // code.
                        this.pageTitle = this@MotorCycleTaxInquiryFragment.pageTitle
                        this.shouldAttach = true
                        this.output = output
                        this.product = this@MotorCycleTaxInquiryFragment.getProduct()
                    }
                    start(detailFragment, null)
                }
            }
            // Call status changes are handed to the activity's handler.
            changeStatus(activity.callStatus())
            failure { failure ->
                activity.retryFailure().invoke(failure)
                // Report the failed call to analytics according to the endpoint
                if (isStartingProcess) {
                    // Endpoint names are compared in lowercase, so case does not matter; here
                    // "MotorTaxInquiry" with a starting process logs start_MTTI_fail.
                    when {
                        endpoint.lowercase() == "carannualtoll" ->
                            EventLogger.logEvent("start_CATI_fail", "CarAnnualTollBill", failure.failureMessage, activity)
                        endpoint.lowercase() == "thirdparty" ->
                            EventLogger.logEvent("start_TPII_fail", "ThirdPartyInsurance", failure.failureMessage, activity)
                        endpoint.lowercase() == "examinationcertificate" ->
                            EventLogger.logEvent("start_TECI_fail", "TechnicalExaminationCertificate", failure.failureMessage, activity)
                        endpoint.lowercase() == "cartransfer" ->
                            EventLogger.logEvent("start_CTTI_fail", "CarTransferTaxInquiry", failure.failureMessage, activity)
                        endpoint.lowercase() == "motortaxinquiry" ->
                            EventLogger.logEvent("start_MTTI_fail", "MotorTransferTaxInquiry", failure.failureMessage, activity)
                    }
                } else {
                    when {
                        endpoint.lowercase() == "freeway" ->
                            EventLogger.logEvent("finalized_FTBI_fail", "FreewayTollBill", failure.failureMessage, activity)
                        endpoint.lowercase() == "municipalitycartoll" ->
                            EventLogger.logEvent("finalized_TPTI_fail", "TrafficPlanTollBill", failure.failureMessage, activity)
                        endpoint.lowercase() == "carannualtoll" ->
                            EventLogger.logEvent("finalized_CATI_fail", "CarAnnualTollBill", failure.failureMessage, activity)
                        endpoint.lowercase() == "activeplate" ->
                            EventLogger.logEvent("finalized_APNI_fail", "ActivePlates", failure.failureMessage, activity)
                        endpoint.lowercase() == "negativepoint" ->
                            EventLogger.logEvent("finalized_DLNPI_fail", "DrivingLicenceNegativePoint", failure.failureMessage, activity)
                        endpoint.lowercase() == "licensestatus" ->
                            EventLogger.logEvent("finalized_DLSI_fail", "DrivingLicenceStatus", failure.failureMessage, activity)
                        endpoint.lowercase() == "cardocument" ->
                            EventLogger.logEvent("finalized_CDSI_fail", "CarIdentificationDocumentsStatus", failure.failureMessage, activity)
                        endpoint.lowercase() == "thirdparty" ->
                            EventLogger.logEvent("finalized_TPII_fail", "ThirdPartyInsurance", failure.failureMessage, activity)
                        endpoint.lowercase() == "examinationcertificateinquiry" ->
                            EventLogger.logEvent("finalized_TECI_fail", "TechnicalExaminationCertificate", failure.failureMessage, activity)
                        endpoint.lowercase() == "motortaxinquiry" ->
                            EventLogger.logEvent("finalized_MTTI_fail", "MotorTransferTax", failure.failureMessage, activity)
                        endpoint.lowercase() == "cartaxinquiry" ->
                            EventLogger.logEvent("finalized_CTTI_fail", "CarTransferTax", failure.failureMessage, activity)
                        endpoint.lowercase() == "cartaxrequestotp" ->
                            EventLogger.logEvent("login_CTTI_fail", "CarTransferTax", failure.failureMessage, activity)
                        endpoint.lowercase() == "motortaxrequest" ->
                            EventLogger.logEvent("login_MTTI_fail", "MotorTransferTax", failure.failureMessage, activity)
                        endpoint.lowercase() == "examinationcertificaterequestotp" ->
                            EventLogger.logEvent("login_TECI_fail", "TechnicalExaminationCertificate", failure.failureMessage, activity)
                    }
                }
            }
        }
        // The base URL is read once so the direct call and the post-refresh call target the same
        // address.
        val defaultBaseUrl = api.defaultBaseUrl
        // An invalid token is refreshed first, then the call is made
        if (!api.checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null) {
            if (!api.getUserToken?.invoke().isNullOrEmpty()) {
                api.refreshToken?.invoke(api.getUserToken?.invoke()) {
                    api.callSite(
                        object : TypeToken<MotorCycleTaxInquiryOutput>() {},
                        ayanCallStatus, endpoint, input, null, true, null, defaultBaseUrl
                    )
                }
                // The call already runs inside the refresh callback, so returning here keeps the
                // request from being sent twice.
                return
            }
        }
        api.callSite(
            object : TypeToken<MotorCycleTaxInquiryOutput>() {},
            ayanCallStatus, endpoint, input, null, true, null, defaultBaseUrl
        )
    }

    override fun getService(): ServiceTitle = ServiceTitle(
        iconResourceId = Drawables.ic_motor_cycle_tax,
        title = StringResources.tv_motor_cycle_tax_title,
        description = StringResources.tv_motor_cycle_tax_description,
        inquiryButtonText = StringResources.btn_motor_tax_inquiry,
        action = ServiceAction.Inquiry,
        paymentHistoryItemType = PaymentHistoryItemType.None
    )

    /**
     * This product code is also passed to the detail page on success.
     */
    override fun getProduct() = "v1_InquiryTransferTaxMotorcycle"

    /**
     * History is always off for this service; assignments are ignored.
     */
    override var hasHistory: Boolean
        get() = false
        set(value) {}

}
