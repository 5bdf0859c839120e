/*
 * Builds the input screen for a vehicle identification-documents status inquiry and sends the
 * collected values to PishkhanSDK under a fixed product key. The screen has a plate field and two
 * numeric text fields. The base fragment renders inputList and passes the entered values back to
 * onInquiryButtonClicked in the same order. When the SDK calls the trailing lambda, the screen
 * navigates to the result screen.
 */
package ir.elrira.finesdetail.vehicle_document.presentation

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.domain.getServiceTitle
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.model.api.IdentificationDocumentsStatusCar
import res.StringResources

class VehicleDocumentFragment : BaseInputFragment() {

    /**
     * The title is looked up again on every read. requireActivity throws if the fragment is not
     * attached, so this must not be read before attachment or after detachment.
     */
    override val service
        get() = getServiceTitle(
            serviceName = "InquiryNajaCarIdentificationDocumentsStatus",
            context = requireActivity()
        )

    /**
     * This getter builds a new list on every read. Plate filters come from configServiceOutput
     * when it is non-null, otherwise from secondConfigServiceOutput.
     */
    override val inputList: List<InputModel>
        get() = listOf(
            InputModel(
                viewType = InputViewType.CarPlate,
                isMandatory = true,
                bindName = "PlateNumber",
                filters = if (configServiceOutput != null) {
                    configServiceOutput?.parameters?.firstOrNull { it.bind == "PlateNumber" }?.filters
                } else if (secondConfigServiceOutput != null) {
                    secondConfigServiceOutput?.parameters?.firstOrNull { it.bind == "PlateNumber" }?.filters
                } else {
                    // This branch runs only when both config outputs are null, so the plate field
                    // gets null filters.
                    configServiceOutput?.parameters?.firstOrNull { it.bind == "PlateNumber" }?.filters
                }
            ),
            InputModel(
                viewType = InputViewType.EditText,
                isMandatory = true,
                inputType = 2,
                bindName = "NationalCode",
                hint = resources.getString(StringResources.tv_vehicle_national_code_hint)
            ),
            InputModel(
                viewType = InputViewType.EditText,
                isMandatory = true,
                inputType = 2,
                bindName = "MobileNumber",
                hint = resources.getString(StringResources.tv_vehicle_mobile_number_hint)
            ),
        )

    /**
     * This must stay equal to the product literal passed to PishkhanSDK in onInquiryButtonClicked.
     */
    override val product: String?
        get() = "v1_InquiryIdentificationDocumentsStatusCar"

    override fun onInquiryButtonClicked(vararg userInput: String) {
        // With fewer than three values at least one field is missing, so no request is sent.
        if (userInput.size < 3) return
        if (userInput.isEmpty()) return

        // values arrive in the order of inputList: plate, national code, mobile number
        val plateNumber = userInput.safeGet(0).toString()
        val nationalCode = userInput.safeGet(1).toString()
        val mobileNumber = userInput.safeGet(2).toString()

        // The Input arguments are positional: mobile number, national code, null, plate, null.
        // Reordering them sends each value into a different field.
        PishkhanSDK.onInquiryButtonClicked(
            product = "v1_InquiryIdentificationDocumentsStatusCar",
            input = IdentificationDocumentsStatusCar.Input(
                mobileNumber,
                nationalCode,
                null,
                plateNumber,
                null
            )
        ) {
            // Navigation happens only when the SDK invokes this callback, not right after the
            // request is sent.
            findNavController().navigate(R.id.action_vehicleDocumentFragment_to_vehicleDocumentResultFragment)
        }
    }

    /**
     * With CreationExtras.Empty, view models built by the default factory receive no fragment
     * arguments or saved-state owner.
     */
    override fun getDefaultViewModelCreationExtras(): CreationExtras = CreationExtras.Empty

}
