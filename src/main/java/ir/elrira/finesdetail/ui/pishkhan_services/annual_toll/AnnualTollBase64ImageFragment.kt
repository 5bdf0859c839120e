/*
 * Collects a car's plate number, VIN and owner national code and sends them as a cash inquiry for
 * the car annual tax bills through PishkhanSDK. The SDK callback decides where to go next. If the
 * response asks for a file registration, it opens AnnualTollDocRegistrationFragment. Otherwise it
 * opens AnnualTollResultFragment, already set up with the response and payment details. The page
 * title and service lookup come from overridden base-class properties.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.annual_toll

import ir.elrira.finesdetail.core.domain.getService
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.finesdetail.ui.homeFragment.Service
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.model.api.CarAnnualTaxBills
import unnamed.StringResources

class AnnualTollBase64ImageFragment : BaseInputFragment() {

    /**
     * The plate filters come from the PlateNumber parameter of configServiceOutput if it is set,
     * otherwise from secondConfigServiceOutput; when neither is set, filters is null.
     * onInquiryButtonClicked reads the plate, VIN and national code at indices 0, 1 and 2.
     */
    override fun getInputList(): List<InputModel> {
        return listOf(
            InputModel(
                type = InputViewType.CarPlate,
                isRequired = true,
                bind = "PlateNumber", filters =
                if(configServiceOutput != null) configServiceOutput?.parameters?.find { it.bind == "PlateNumber" }?.filters else if(secondConfigServiceOutput != null)
                    secondConfigServiceOutput?.parameters?.find { it.bind == "PlateNumber" }?.filters else
                        configServiceOutput?.parameters?.find { it.bind == "PlateNumber" }?.filters

            ),
            InputModel(
                type = InputViewType.EditText,
                isRequired = true,
                1,
                hint = resources.getString(StringResources.et_vehicle_vin_code_hint),
                bind = "VIN"
            ),
            InputModel(
                type = InputViewType.NATIONAL_NUMBER,
                isRequired = true,
                2,
                hint = resources.getString(StringResources.tv_vehicle_national_code_hint),
                bind = "NationalCode"
            )
        )
    }

    /**
     * The setter discards any value, so the title is always read from the string resource.
     */
    override var pageTitle: String
        get() = resources.getString(StringResources.tv_car_annual_toll_title)
        set(value) = Unit

    /**
     * The product is the tax-bills key, while the service lookup below uses the municipality
     * toll-bills key.
     */
    override var product: String? = "v1_InquiryCarAnnualTaxBills"

    override val service: Service?
        get() = getService("v1_InquiryMunicipalityCarAnnualTollBills",mainActivity)

    /**
     * With fewer than three values nothing is sent and nothing happens.
     */
    override fun onInquiryButtonClicked(vararg userInput: String) {
        if (userInput.size < 3)
            return

        // The first three Input arguments are passed as null; only the three user values are
        // filled in.
        PishkhanSDK.onInquiryButtonClicked(
            "v1_InquiryCarAnnualTaxBills",
            CarAnnualTaxBills.Input(
                null,
                null,
                null,
                nationalCode = userInput.safeGet(2).toString(),
                plateNumber = userInput.safeGet(0).toString(),
                vin = userInput.safeGet(1).toString()
            ),
            isCash = true,
            callback = { model, input ->
                // A pending file registration has to be completed before the bills can be shown
                if (model.prerequisites?.fileRegistration != null) {
                    start(AnnualTollDocRegistrationFragment())
                } else {
                    // The result fragment is fully set up before it is started. For example, an
                    // invoice amount of 5000 marks the service as paid, while a missing input or
                    // invoice counts as 0, so it is treated as unpaid.
                    start(AnnualTollResultFragment().also {
                        it.pageTitle = pageTitle
                        it.output = model
                        it.isPaidService = (input?.invoice?.amount ?: 0) > 0
                        it.shouldAttach = true
                        it.paymentEndpoint = "v1_InquiryMunicipalityCarAnnualTollBills"
                        it.product = "v1_InquiryMunicipalityCarAnnualTollBills"
                    })
                }
            }
        )
    }
}
