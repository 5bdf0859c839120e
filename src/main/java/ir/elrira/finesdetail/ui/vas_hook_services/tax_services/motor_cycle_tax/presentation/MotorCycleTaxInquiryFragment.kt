/*
 * Runs a motorcycle tax inquiry form. getInputList declares a plate input and a national-code
 * input. onInquiryButtonClicked reads the first entered value as the plate text and the second as
 * the national code, and builds a request for the "MotorTaxInquiry" endpoint, refreshing an
 * invalid token first when a refresher exists. On success it opens MotorCycleTaxDetailFragment
 * with the response parameters, pageTitle and product. On failure it hands the error to the
 * activity's retry handler and logs an analytics event.
 */
package ir.elrira.finesdetail.ui.vas_hook_services.tax_services.motor_cycle_tax.presentation

import ir.elrira.finesdetail.R.drawable as Drawables
import ir.elrira.finesdetail.R.string as StringResources

import com.google.gson.reflect.TypeToken

import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.finesdetail.core.presentation.setCarPlateModel
import ir.elrira.finesdetail.ui.base.municipal.BaseMunicipalDetailFragment
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.finesdetail.ui.vas_hook_services.tax_services.motor_cycle_tax.domain.MotorCycleTaxInquiryInput
import ir.elrira.finesdetail.ui.vas_hook_services.tax_services.motor_cycle_tax.domain.MotorCycleTaxInquiryOutput

import ir.elrira.finesdetail.ui.homeFragment.Service as ServiceTitle

import unnamed.AnalyticsUtils

class MotorCycleTaxInquiryFragment : BaseInputFragment() {

    /**
     * The plate input's filters come from the PlateNumber parameter of configServiceOutput when
     * that is non-null, otherwise of secondConfigServiceOutput. When both are null the else branch
     * reads the null configServiceOutput again, so filters is null.
     */
    override fun getInputList(): List<InputModel> = arrayOf(
        when {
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

    /**
     * Sends the request once, either directly or from inside the token refresh callback, never
     * both.
     */
    override fun onInquiryButtonClicked(vararg userInput: String) {
        // With no values there is nothing to send, so no request is made and no status or
        // analytics callbacks run.
        if (userInput.isEmpty()) return
        val api = mainActivity.vasHookApi
        val activity = mainActivity
        // The plate string is parsed twice, once for each half. If setCarPlateModel returns null,
        // both Left and Right are null while NationalID is still set.
        val input = MotorCycleTaxInquiryInput(
            Left = userInput[0].setCarPlateModel()?.plateNumberSection01,
            NationalID = userInput.safeGet(1).toString(),
            Right = userInput[0].setCarPlateModel()?.plateNumberSection02
        )
        // Both values are fixed, so the failure handler below always takes the starting branch.
        // There "MotorTaxInquiry" lowercases to "motortaxinquiry" and logs start_MTTI_fail.
        val endpoint = "MotorTaxInquiry"
        val isStartingProcess = true
        val ayanCallStatus = AyanCallStatus<MotorCycleTaxInquiryOutput> {
            // Navigation happens only when both the response and its parameters are non-null.
            // Otherwise a success does nothing here.
            success { wrappedPackage ->
                wrappedPackage.response?.parameters?.let { output ->
                    val detailFragment = MotorCycleTaxDetailFragment().apply {
                        // Inside apply, plain this is the new detail fragment, so the qualified
                        // this@ form is needed to copy the inquiry fragment's own pageTitle and
                        // product.
                        this.pageTitle = this@MotorCycleTaxInquiryFragment.pageTitle
                        this.shouldAttach = true
                        this.output = output
                        this.product = this@MotorCycleTaxInquiryFragment.product
                    }
                    // The detail page gets the same product string this fragment's getter returns,
                    // "v1_InquiryTransferTaxMotorcycle".
                    start(detailFragment, null)
                }
            }
            // Status changes are routed to the activity's shared callStatus handler, not handled
            // in this fragment.
            changeStatus(activity.callStatus())
            // The retry handler is invoked before analytics, so logging cannot block the retry
            // flow.
            failure { failure ->
                activity.retryFailure().invoke(failure)
                // Report the failed call to analytics according to the endpoint
                if (isStartingProcess) {
                    when {
                        endpoint.lowercase() == "carannualtoll" ->
                            AnalyticsUtils.logEvent(activity, "start_CATI_fail", "CarAnnualTollBill", failure.failureMessage)
                        endpoint.lowercase() == "thirdparty" ->
                            AnalyticsUtils.logEvent(activity, "start_TPII_fail", "ThirdPartyInsurance", failure.failureMessage)
                        endpoint.lowercase() == "examinationcertificate" ->
                            AnalyticsUtils.logEvent(activity, "start_TECI_fail", "TechnicalExaminationCertificate", failure.failureMessage)
                        endpoint.lowercase() == "cartransfer" ->
                            AnalyticsUtils.logEvent(activity, "start_CTTI_fail", "CarTransferTaxInquiry", failure.failureMessage)
                        endpoint.lowercase() == "motortaxinquiry" ->
                            AnalyticsUtils.logEvent(activity, "start_MTTI_fail", "MotorTransferTaxInquiry", failure.failureMessage)
                    }
                } else {
                    // This branch runs only when isStartingProcess is false, mapping finalize and
                    // login endpoints to their own event names.
                    when {
                        endpoint.lowercase() == "freeway" ->
                            AnalyticsUtils.logEvent(activity, "finalized_FTBI_fail", "FreewayTollBill", failure.failureMessage)
                        endpoint.lowercase() == "municipalitycartoll" ->
                            AnalyticsUtils.logEvent(activity, "finalized_TPTI_fail", "TrafficPlanTollBill", failure.failureMessage)
                        endpoint.lowercase() == "carannualtoll" ->
                            AnalyticsUtils.logEvent(activity, "finalized_CATI_fail", "CarAnnualTollBill", failure.failureMessage)
                        endpoint.lowercase() == "activeplate" ->
                            AnalyticsUtils.logEvent(activity, "finalized_APNI_fail", "ActivePlates", failure.failureMessage)
                        endpoint.lowercase() == "negativepoint" ->
                            AnalyticsUtils.logEvent(activity, "finalized_DLNPI_fail", "DrivingLicenceNegativePoint", failure.failureMessage)
                        endpoint.lowercase() == "licensestatus" ->
                            AnalyticsUtils.logEvent(activity, "finalized_DLSI_fail", "DrivingLicenceStatus", failure.failureMessage)
                        endpoint.lowercase() == "cardocument" ->
                            AnalyticsUtils.logEvent(activity, "finalized_CDSI_fail", "CarIdentificationDocumentsStatus", failure.failureMessage)
                        endpoint.lowercase() == "thirdparty" ->
                            AnalyticsUtils.logEvent(activity, "finalized_TPII_fail", "ThirdPartyInsurance", failure.failureMessage)
                        endpoint.lowercase() == "examinationcertificateinquiry" ->
                            AnalyticsUtils.logEvent(activity, "finalized_TECI_fail", "TechnicalExaminationCertificate", failure.failureMessage)
                        endpoint.lowercase() == "motortaxinquiry" ->
                            AnalyticsUtils.logEvent(activity, "finalized_MTTI_fail", "MotorTransferTax", failure.failureMessage)
                        endpoint.lowercase() == "cartaxinquiry" ->
                            AnalyticsUtils.logEvent(activity, "finalized_CTTI_fail", "CarTransferTax", failure.failureMessage)
                        endpoint.lowercase() == "cartaxrequestotp" ->
                            AnalyticsUtils.logEvent(activity, "login_CTTI_fail", "CarTransferTax", failure.failureMessage)
                        endpoint.lowercase() == "motortaxrequest" ->
                            AnalyticsUtils.logEvent(activity, "login_MTTI_fail", "MotorTransferTax", failure.failureMessage)
                        endpoint.lowercase() == "examinationcertificaterequestotp" ->
                            AnalyticsUtils.logEvent(activity, "login_TECI_fail", "TechnicalExaminationCertificate", failure.failureMessage)
                    }
                }
            }
        }
        // Read once, so the refreshed call and the direct call target the same base URL.
        val defaultBaseUrl = api.defaultBaseUrl
        // An invalid token is refreshed first, then the call is made
        if (!api.checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null) {
            // A null or empty token skips the refresh and falls through to the direct call below.
            if (!api.getUserToken?.invoke().isNullOrEmpty()) {
                // The request is sent from the refresh callback so it goes out only after the
                // refresh completes.
                api.refreshToken?.invoke(api.getUserToken?.invoke()) {
                    api.callSite(
                        object : TypeToken<MotorCycleTaxInquiryOutput>() {},
                        ayanCallStatus, endpoint, input, null, true, null, defaultBaseUrl
                    )
                }
                // Returning here keeps the direct call below from sending a second request with
                // the old token.
                return
            }
        }
        // Reached when the token is valid, when no refresher is set, or when the token is null or
        // empty. The anonymous TypeToken subclass keeps the generic output type for Gson
        // deserialization.
        api.callSite(
            object : TypeToken<MotorCycleTaxInquiryOutput>() {},
            ayanCallStatus, endpoint, input, null, true, null, defaultBaseUrl
        )
    }

    /**
     * A new ServiceTitle is built on every read, pairing this inquiry's icon, title, description
     * and button text resources.
     */
    override val service: ServiceTitle get() = ServiceTitle(
        serviceIcon = Drawables.ic_motor_cycle_tax,
        serviceTitle = StringResources.tv_motor_cycle_tax_title,
        serviceDescription = StringResources.tv_motor_cycle_tax_description,
        btnInquiryTitle = StringResources.btn_motor_tax_inquiry
    )

    /**
     * Constant product identifier; assignments are ignored by the empty setter.
     */
    override var product: String?
        set(value) {}
        get() = "v1_InquiryTransferTaxMotorcycle"

    /**
     * History is always reported as absent; the setter discards any value.
     */
    override var hasHistory: Boolean
        get() = false
        set(value) {}

}

/** The detail page of this inquiry, named so that the framework can re-create it on restore. */
class MotorCycleTaxDetailFragment : BaseMunicipalDetailFragment() { override var isPaidService = false }
