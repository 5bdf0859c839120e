/*
 * Gathers a car plate, VIN, national code and engine number and sends them to the SDK's
 * municipality annual car toll bill inquiry. The page title is fixed from a string resource, and
 * the plate field takes its filters from whichever service config output is present.
 * onInquiryButtonClicked maps the values by position: 0 is the plate, 1 the VIN, 2 the national
 * code and 3 the engine number, matching the order of getInputList.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.annual_toll

import androidx.lifecycle.viewmodel.CreationExtras

import ir.elrira.finesdetail.core.domain.getService as getServiceTitle
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.model.api.MunicipalityCarAnnualTollBills

import unnamed.StringResources

internal class AnnualTollFragment : BaseInputFragment() {

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    /**
     * The getter always returns the resource string and the setter discards its value, so
     * assigning a title has no effect.
     */
    override var pageTitle: String
        get() = getString(StringResources.tv_car_annual_toll_title)
        set(value) {}

    /**
     * Resolves the title through mainActivity on each read, not through requireActivity.
     */
    override val service get() =
        ("InquiryMunicipalityCarAnnualTollBill"
            .getServiceTitle(mainActivity))

    /**
     * Matches the serviceName sent in onInquiryButtonClicked.
     */
    override var product: String? = "v1_InquiryMunicipalityCarAnnualTollBills"

    /**
     * The plate filters come from configServiceOutput when it is non-null, otherwise from
     * secondConfigServiceOutput. When both are null the last branch yields null, so the plate
     * input has no filters. find takes the first parameter bound to "PlateNumber", and gives null
     * if there is none.
     */
    override fun getInputList(): List<InputModel> = listOf(
        InputModel(
            type = InputViewType.CarPlate,
            isRequired = true,
            bind = "PlateNumber",
            // Plate filters come from the first loaded service config, if any
            filters = (if (configServiceOutput != null)
                configServiceOutput?.parameters?.find { it?.bind == "PlateNumber" }?.filters
            else if (secondConfigServiceOutput != null)
                secondConfigServiceOutput?.parameters?.find { it?.bind == "PlateNumber" }?.filters
            else
                configServiceOutput?.parameters?.find { it?.bind == "PlateNumber" }?.filters),
        ),
        InputModel(
            type = InputViewType.EditText,
            isRequired = true,
            hint = getString(StringResources.et_vehicle_vin_code_hint),
            bind = "VIN",
            inputType = 1
        ),
        InputModel(
            type = InputViewType.EditText,
            isRequired = true,
            hint = getString(StringResources.tv_vehicle_national_code_hint),
            bind = "NationalCode",
            inputType = 2
        ),
        InputModel(
            type = InputViewType.EditText,
            isRequired = true,
            hint = getString(StringResources.tv_insurance_engine_number),
            bind = "EngineNumber",
            inputType = 1
        ),
    )

    /**
     * All four values are needed, and three values return without a request.
     * TechnicalCharacteristicsNumber, CallbackUrl and ExtraParameters are always sent as null, and
     * the callback ignores the response.
     */
    override fun onInquiryButtonClicked(vararg userInput: String) {
        if (userInput.size < 4) return
        PishkhanSDK.onInquiryButtonClicked(
            serviceName = "v1_InquiryMunicipalityCarAnnualTollBills",
            input = MunicipalityCarAnnualTollBills.Input(
                TechnicalCharacteristicsNumber = null,
                EngineNumber = userInput.safeGet(3).toString(),
                NationalCode = userInput.safeGet(2).toString(),
                MunicipalityCarAnnualTollPlateNumber = userInput.safeGet(0).toString(),
                CallbackUrl = null,
                ExtraParameters = null,
                VIN = userInput.safeGet(1).toString(),
            ),
            callback = { _, _ -> })
    }


}
