/*
 * Collects plate, national code and mobile number for the plate-history inquiry and sends them to
 * PishkhanSDK under the product key "v1_InquiryPlateNumberHistory". getInputList defines the three
 * inputs and their order, and onInquiryButtonClicked reads the submitted values back by index in
 * that same order. When the SDK callback returns, it builds a PlateHistoryResultFragment, copies
 * the title, result and payment details into it, and starts it.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.plate_history

import android.text.InputType
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.domain.getService
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.finesdetail.model.ConfigService
import ir.elrira.finesdetail.ui.homeFragment.Service
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.model.api.CarPlateNumberHistory

class PlateHistoryServiceFragment : BaseInputFragment() {
    /**
     * Looked up again on every read, using the same key as product.
     */
    override val service: Service? get() = "v1_InquiryPlateNumberHistory".getService(mainActivity)


    override var product: String? = "v1_InquiryPlateNumberHistory"

    /**
     * The plate filters come from configServiceOutput when it is non-null, else from
     * secondConfigServiceOutput; when both are null, plateNumberFilters gets null and returns
     * null.
     */
    override fun getInputList(): List<InputModel> = listOf(
            InputModel(
                InputViewType.CarPlate,
                isRequired = true,
                bind = "PlateNumber",
                filters = plateNumberFilters(
                    if (configServiceOutput != null) configServiceOutput else if (
                        secondConfigServiceOutput != null
                    ) secondConfigServiceOutput else configServiceOutput
                )
            ),
            InputModel(
                InputViewType.NATIONAL_NUMBER,
                isRequired = true,
                inputType = InputType.TYPE_CLASS_NUMBER,
                hint = resources.getString(R.string.tv_vehicle_national_code_hint),
                bind = "NationalCode"

            ), InputModel(
                InputViewType.OWNER_MOBIL,
                isRequired = true,
                inputType = InputType.TYPE_CLASS_NUMBER,
                hint = resources.getString(R.string.tv_vehicle_mobile_number_hint),
                bind = "MobileNumber"

            )
        )
    /**
     * The setter discards assignments, so the title always comes from the string resource.
     */
    override var pageTitle: String
        get() = resources.getString(R.string.tv_plate_history_title)
        set(value) {}

    /**
     * Returns the filters of the first config parameter bound to "PlateNumber", or null when the
     * output, its parameters or a matching parameter is missing.
     */
    private fun plateNumberFilters(output: ConfigService.Output?): List<String>? =
        output?.parameters?.firstOrNull { it.bind == "PlateNumber" }?.filters

    override fun onInquiryButtonClicked(vararg userInput: String) {
        // With fewer than three values the click is ignored, and nothing is sent.
        if (userInput.size < 3) {
            return
        }
        val plateNumber = userInput.safeGet(0).toString()
        val nationalCode = userInput.safeGet(1).toString()
        val mobileNumber = userInput.safeGet(2).toString()
        // The Input arguments are passed in the order mobile, national code, empty string, plate,
        // null, which differs from the order the values were read in.
        PishkhanSDK.onInquiryButtonClicked(
            "v1_InquiryPlateNumberHistory",
            CarPlateNumberHistory.Input(mobileNumber, nationalCode, "", plateNumber, null),
            true,
            callback = { resultModel, invoiceOutput ->
                PlateHistoryResultFragment().apply {
                    pageTitle = this@PlateHistoryServiceFragment.pageTitle
                    output = resultModel
                    // A missing invoice or an amount of 0 gives false, and an amount of 15000
                    // gives true.
                    isPaidService = (invoiceOutput?.invoice?.amount ?: 0L) > 0L
                    shouldAttach = true
                    paymentEndpoint = "v1_InquiryPlateNumberHistory"
                    product = "v1_InquiryPlateNumberHistory"
                    // Called with the fully set-up result fragment as its first argument.
                    this@PlateHistoryServiceFragment.start(this, null)
                }
            }
        )
    }

}
