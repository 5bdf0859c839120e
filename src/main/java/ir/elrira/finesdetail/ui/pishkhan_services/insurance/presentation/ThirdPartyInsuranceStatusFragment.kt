/*
 * Builds the third-party insurance status inquiry screen from a single car plate input whose
 * filters come from the service configuration. The entered plate goes to PishkhanSDK under the
 * product key exposed by product, and the returned URL is kept in returnUrl. It shares the
 * InquiryThirdPartyInsurance service title with the insurance inquiry screen.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.insurance.presentation

import androidx.lifecycle.viewmodel.CreationExtras

import ir.elrira.finesdetail.core.domain.getServiceTitle
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.model.api.VehicleThirdPartyInsuranceStatus

import service.ServiceTitle

class ThirdPartyInsuranceStatusFragment : BaseInputFragment() {
    override fun getDefaultViewModelCreationExtras(): CreationExtras {
        return CreationExtras.Empty
    }

    override val inputList: List<InputModel>
        get() {
            // Uses configServiceOutput's PlateNumber filters whenever that config is set, falls
            // back to secondConfigServiceOutput only when the first is null, and yields null when
            // both are null.
            val plateFilter=if (configServiceOutput!=null) {
                configServiceOutput?.parameters?.firstOrNull {
                    it.bind == "PlateNumber"
                }?.filters
            }else if (secondConfigServiceOutput!=null) {
                secondConfigServiceOutput?.parameters?.firstOrNull {
                    it.bind == "PlateNumber"
                }?.filters
            }else{
                configServiceOutput?.parameters?.firstOrNull {
                    it.bind == "PlateNumber"
                }?.filters
            }
            return listOf(InputModel(type = InputViewType.CarPlate, true,
                    bind = "PlateNumber",
                    filters = plateFilter))
        }


    override val product: String
        get() = "v1_InquiryVehicleThirdPartyInsuranceStatus"

    override fun onInquiryButtonClicked(vararg userInput: String) {
        if (userInput.isEmpty()) return
        // The plate value, userInput[0], fills the second constructor slot, and the other slots
        // are left null.
        PishkhanSDK.onInquiryButtonClicked("v1_InquiryVehicleThirdPartyInsuranceStatus", VehicleThirdPartyInsuranceStatus.Input(null, userInput.safeGet(0).toString(), null)) {
            returnUrl = it
        }
    }

    override val service: ServiceTitle
        get() = "InquiryThirdPartyInsurance".getServiceTitle(requireActivity())
}
