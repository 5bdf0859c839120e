/*
 * Collects a car plate, VIN and owner national code, sends them as a car annual tax bills inquiry,
 * and routes on the answer. getInputList fixes the field order that onInquiryButtonClicked reads
 * by index, so the two must change together. When the response asks for file registration, the
 * registration screen opens. Otherwise a result fragment is configured with the output, title,
 * invoice-based paid flag and the municipality endpoint for payment.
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

/**
 * The service lookup uses the municipality toll name, while the inquiry and product use the car
 * annual tax bills name; the result fragment is then given the municipality name for both
 * paymentEndpoint and product.
 */
class AnnualTollServiceFragment : BaseInputFragment() {
    /*---------------------------------------------------------------------
                                 Inputs
    -----------------------------------------------------------------------*/
    // The title always comes from resources; assignments are ignored
    override var pageTitle: String
        get() = resources.getString(StringResources.tv_car_annual_toll_title)
        set(value) {}

    /**
     * Order matters: plate, VIN and national code become userInput indices 0, 1 and 2.
     */
    override fun getInputList(): List<InputModel> {
        return listOf(
            InputModel(
                InputViewType.CarPlate,
                true,
                bind = "PlateNumber",
                filters =
                    if (configServiceOutput != null) {
                        // Plate filters come from the PlateNumber parameter of the first config
                        // output; if that output exists but lacks the parameter, filters are null
                        // and the second output is not tried.
                        configServiceOutput
                            ?.parameters
                            ?.find { it.bind == "PlateNumber" }
                            ?.filters
                    } else if (secondConfigServiceOutput != null) {
                        // Used only when the first config output is null.
                        secondConfigServiceOutput
                            ?.parameters
                            ?.find { it.bind == "PlateNumber" }
                            ?.filters
                    } else {
                        // Reached only when both config outputs are null, so this evaluates to
                        // null and the plate field gets no filters.
                        configServiceOutput
                            ?.parameters
                            ?.find { it.bind == "PlateNumber" }
                            ?.filters
                    },
            ),
            InputModel(
                InputViewType.EditText,
                true,
                1,
                hint = resources.getString(StringResources.et_vehicle_vin_code_hint),
                bind = "VIN"
            ),
            InputModel(
                InputViewType.NATIONAL_NUMBER,
                true,
                2,
                hint = resources.getString(StringResources.tv_owner_national_code),
                bind = "NationalCode"
            ),
        )
    }

    /*----------------------------------------------------------------------
                                        Service
    -----------------------------------------------------------------------*/
    override val service: Service
        get() = getService("v1_InquiryMunicipalityCarAnnualTollBills", mainActivity)

    /*---------------------------------------------------------------------
                                 Payment
    -----------------------------------------------------------------------*/
    override var product: String? = "v1_InquiryCarAnnualTaxBills"

    /*---------------------------------------------------------------------
                                Inquiry
    -----------------------------------------------------------------------*/
    override fun onInquiryButtonClicked(vararg userInput: String) {
        // Fewer than three inputs ends the click with no inquiry; this check also keeps indices 0
        // to 2 in range for the reads below.
        if (userInput.size < 3) return
        val carPlate = userInput.safeGet(0).toString()
        val vin = userInput.safeGet(1).toString()
        val nationalCode = userInput.safeGet(2).toString()
        // The first three Input arguments are always null; only plate, VIN and national code carry
        // user data.
        PishkhanSDK.onInquiryButtonClicked(
            "v1_InquiryCarAnnualTaxBills",
            CarAnnualTaxBills.Input(
                null,
                null,
                null,
                plateNumber = carPlate,
                vin = vin,
                nationalCode = nationalCode
            ),
            true,
            callback = { result, invoice ->
                if (result.prerequisites?.fileRegistration != null) {
                    // A non-null fileRegistration prerequisite leads to document registration, and
                    // neither the bills result nor the invoice is passed on.
                    start(AnnualTollDocRegistrationFragment(), null)
                } else {
                    start(
                        AnnualTollResultFragment().apply {
                            // Copies this screen's title, which always comes from resources.
                            pageTitle = this@AnnualTollServiceFragment.pageTitle
                            output = result
                            // Paid when the invoice amount is above zero: 50000 gives true, while
                            // a null invoice or amount gives 0 and false.
                            isPaidService = (invoice?.invoice?.amount ?: 0L) > 0L
                            shouldAttach = true
                            paymentEndpoint = "v1_InquiryMunicipalityCarAnnualTollBills"
                            product = "v1_InquiryMunicipalityCarAnnualTollBills"
                        },
                        null
                    )
                }
            }
        )
    }
}
