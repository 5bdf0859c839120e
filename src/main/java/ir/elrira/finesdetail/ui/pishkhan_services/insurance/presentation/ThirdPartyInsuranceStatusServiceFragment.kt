/*
 * Lets a user enter a car plate and ask the SDK for that plate's third-party insurance status.
 * getInputList builds one plate field whose filters come from the loaded service config.
 * onInquiryButtonClicked sends the entered plate to PishkhanSDK under the same product key that
 * product holds. Its callback opens an InsuranceResultNajiFragment filled with the result, display
 * info and a paid flag.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.insurance.presentation

import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.domain.ResultGeneralInfo
import ir.elrira.finesdetail.core.domain.getService
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.model.api.VehicleThirdPartyInsuranceStatus

class ThirdPartyInsuranceStatusServiceFragment(
    ) : BaseInputFragment() {
    override val service get() = getService("InquiryThirdPartyInsurance", requireActivity())
    override var product: String? =
        "v1_InquiryVehicleThirdPartyInsuranceStatus"

    override fun getInputList(): List<InputModel> {
        // Filters come from the PlateNumber parameter of configServiceOutput whenever that object
        // exists, even if it has no such parameter. secondConfigServiceOutput is read only when
        // the first one is null, and with both null the field gets null filters.
        val filters = if (configServiceOutput != null) configServiceOutput?.parameters?.firstOrNull { it.bind == "PlateNumber" }?.filters else if (secondConfigServiceOutput != null) secondConfigServiceOutput?.parameters?.firstOrNull { it.bind == "PlateNumber" }?.filters else configServiceOutput?.parameters?.firstOrNull { it.bind == "PlateNumber" }?.filters
        return listOf(
            InputModel(
                InputViewType.CarPlate,
                true,
                bind = "PlateNumber",
                filters = filters
            )
        )
    }

                override fun onInquiryButtonClicked(vararg userInput: String) {
                    // With no input there is no plate to send, so no request is made.
                    if (userInput.isEmpty()) return
                    PishkhanSDK.onInquiryButtonClicked(
                        "v1_InquiryVehicleThirdPartyInsuranceStatus",
                        VehicleThirdPartyInsuranceStatus.Input(null, userInput.safeGet(0).toString(), null),
                        true,
                        callback = { result, invoiceOutput ->
                            val resultFragment = InsuranceResultNajiFragment()
                            resultFragment.pageTitle = resources.getString(R.string.tv_third_party_insurance_title)
                            resultFragment.shouldAttach = true
                            resultFragment.najaInfo = ResultGeneralInfo(
                                serviceIcon = R.drawable.ic_thirdparty_insurance,
                                serviceDescription = resources.getString(R.string.tv_third_party_insurance_description),
                                headerTitle = R.string.tv_third_party_insurance_status
                            )
                            resultFragment.output = result
                            resultFragment.isPaidService = (invoiceOutput?.invoice?.amount ?: 0L) > 0L
                            resultFragment.product = "InquiryThirdPartyInsurance"
                            start(resultFragment, null)
                        }
                    )
                }
}
