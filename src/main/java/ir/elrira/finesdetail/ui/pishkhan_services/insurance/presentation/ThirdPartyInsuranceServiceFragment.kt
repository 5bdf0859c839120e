/*
 * Collects a national code and an insurance unique code, then runs the third-party insurance
 * inquiry through `PishkhanSDK`. On success, the SDK callback builds an
 * `InsuranceResultMunicipalFragment` and starts it. Before starting, it copies onto the new
 * fragment: the page title, the payment warning, the endpoint, the paid flag, this screen's
 * product key and the raw result.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.insurance.presentation

import ir.elrira.finesdetail.core.domain.getService
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.finesdetail.ui.homeFragment.Service
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.model.api.VehicleThirdPartyInsurance
import unnamed.StringResources

class ThirdPartyInsuranceServiceFragment : BaseInputFragment() {

    /**
     * The list order fixes the indexes that `onInquiryButtonClicked` reads: index 0 is the
     * national code and index 1 is the insurance unique code.
     */
    override fun getInputList(): List<InputModel> = listOf(
            InputModel(
                type = InputViewType.NATIONAL_NUMBER,
                isRequired = true,
                inputType = 2,
                hint = resources.getString(StringResources.tv_vehicle_national_code_hint),
                bind = "NationalCode"
            ),
            InputModel(
                type = InputViewType.EditText,
                isRequired = true,
                inputType = 2,
                hint = resources.getString(StringResources.tv_insurance_unique_code),
                bind = "InsuranceUniqueCode"
            )
        )

    /**
     * The same product key is sent with the SDK request and copied onto the result fragment.
     */
    override var product: String? = "v1_InquiryVehicleThirdPartyInsurance"

    /**
     * The service is looked up by key each time the property is read.
     */
    override val service: Service
        get() = getService(
            key = "InquiryThirdPartyInsurance",
            activity = requireActivity()
        )

    override fun onInquiryButtonClicked(vararg userInput: String) {
        // Fewer than two values ends the click with no request and no feedback.
        if (userInput.size < 2 || userInput.isEmpty()) return
        // Argument order matters: the unique code (index 1) goes in the second slot, the national
        // code (index 0) in the third, and the first and fourth slots are null.
        PishkhanSDK.onInquiryButtonClicked(
            "v1_InquiryVehicleThirdPartyInsurance",
            VehicleThirdPartyInsurance.Input(
                null,
                userInput.safeGet(1).toString(),
                userInput.safeGet(0).toString(),
                null
            ),
            true,
            callback = { result, serviceOutput ->
                val fragment =
                    InsuranceResultMunicipalFragment().apply {
                        // The title is the history string formatted with the insurance title as
                        // its argument. Both come from this fragment's resources, not from the new
                        // fragment's.
                        this.pageTitle = this@ThirdPartyInsuranceServiceFragment.resources.getString(
                            StringResources.tv_history, this@ThirdPartyInsuranceServiceFragment.resources.getString(
                                StringResources.tv_third_party_insurance_title
                            )
                        )
                        this.shouldAttach = true
                        // The result's warning message is passed on for the payment step of the
                        // result screen.
                        this.paymentWarningDescription = result.warningMessage
                        this.paymentEndpoint = PishkhanSDK.serviceName
                        // A missing invoice or amount counts as 0. For example, an amount of 5000
                        // gives true, while 0 or null gives false, overriding the result
                        // fragment's default of true.
                        this.isPaidService = (serviceOutput?.invoice?.amount ?: 0L) > 0
                        this.product = this@ThirdPartyInsuranceServiceFragment.product
                        // This is the value the result fragment casts to
                        // `VehicleThirdPartyInsurance.Output` in its `init`, so it must be set
                        // before the fragment is started.
                        this.output = result
                    }
                start(
                    fragment,
                    null
                )
            },
        )
    }
}
