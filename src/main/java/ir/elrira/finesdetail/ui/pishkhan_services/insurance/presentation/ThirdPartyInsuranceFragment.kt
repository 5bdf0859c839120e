/*
 * Builds the vehicle third-party insurance inquiry screen. BaseInputFragment collects two text
 * inputs, national code then insurance unique code, which are passed to PishkhanSDK under the
 * product key also exposed as product. The URL returned by the SDK is stored in returnUrl.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.insurance.presentation

import androidx.lifecycle.viewmodel.CreationExtras

import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.domain.getServiceTitle
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.model.api.VehicleThirdPartyInsurance

import service.ServiceTitle

class ThirdPartyInsuranceFragment : BaseInputFragment() {
    override fun getDefaultViewModelCreationExtras(): CreationExtras {
        return CreationExtras.Empty
    }

    override val inputList: List<InputModel>
        get() {
            // Order matters: the first field arrives as userInput[0] and the second as
            // userInput[1] in onInquiryButtonClicked.
            return listOf(InputModel(type = InputViewType.EditText, true, 2,
                    bind = "NationalCode",
                    inputTitle = resources.getString(R.string.tv_vehicle_national_code_hint)),

                    InputModel(type = InputViewType.EditText, true, 2,
                            bind = "InsuranceUniqueCode",
                            inputTitle = resources.getString(R.string.tv_insurance_unique_code)))
        }


    override val product: String
        get() = "v1_InquiryVehicleThirdPartyInsurance"

    override fun onInquiryButtonClicked(vararg userInput: String) {
        // Both fields are required, so with fewer than two values the inquiry is skipped.
        if (userInput.count() < 2) {
            return
        }
        if (userInput.isEmpty()) return

        // The second entered value (insurance unique code) fills the second constructor slot and
        // the first (national code) fills the third, while the remaining slots stay null.
        PishkhanSDK.onInquiryButtonClicked("v1_InquiryVehicleThirdPartyInsurance", VehicleThirdPartyInsurance.Input(null, userInput.safeGet(1).toString(), userInput.safeGet(0).toString(), null)) {
            returnUrl = it
        }
    }

    override val service: ServiceTitle
        get() = "InquiryThirdPartyInsurance".getServiceTitle(requireActivity())
}
