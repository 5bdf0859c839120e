/*
 * Collects a car plate and a national code, asks for a birth date through a number picker, and
 * then sends the car transfer-tax inquiry through PishkhanSDK. The SDK callback opens the result
 * fragment with the raw result, the payment endpoint and a paid flag derived from the invoice
 * amount. The order of the input list sets the indexes that the inquiry reads back from the user
 * input array.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.tax.car_tax

import ir.elrira.ayannetworking.ayanModel.Failure
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.domain.getService
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.finesdetail.ui.dialogs.NumberPickerDialog
import ir.elrira.finesdetail.ui.homeFragment.Service
import ir.elrira.finesdetail.ui.homeFragment.presentation.HomeFragment
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.model.api.InvoiceRegister
import ir.elrira.pishkhansdk.model.api.TransferTaxCarV2
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel

class CarTransferTaxServiceFragment : BaseInputFragment() {
    /**
     * The same key is passed as the payment endpoint to the result fragment.
     */
    override val service: Service? get() = getService("CarTaxProduct", mainActivity)
    override var product: String? = "v2_InquiryTransferTaxCar"
    /**
     * The setter ignores any assigned value, so the title always comes from the string resource.
     */
    override var pageTitle: String
        get() = resources.getString(R.string.tv_car_tax_title)
        set(value) {}

    /**
     * The order matters: the plate is index 0 and the national code index 1, which is how
     * sendCarTaxInquiry reads them. Plate filters come from configServiceOutput, else from
     * secondConfigServiceOutput; if both are null, filters stay null.
     */
    override fun getInputList(): MutableList<InputModel> {
        return mutableListOf(
            InputModel(
                InputViewType.CarPlate,
                isRequired = true,
                bind = "PlateNumber",
                filters = if (configServiceOutput != null)
                    configServiceOutput?.parameters?.find { it.bind == "PlateNumber" }?.filters
                else if (secondConfigServiceOutput != null)
                    secondConfigServiceOutput?.parameters?.find { it.bind == "PlateNumber" }?.filters
                else configServiceOutput?.parameters?.find { it.bind == "PlateNumber" }?.filters,
            ),
            InputModel(
                InputViewType.NATIONAL_NUMBER,
                isRequired = true,
                inputType = 2,
                bind = "NationalCode",
                hint = resources.getString(R.string.tv_national_code)
            )
        )
    }

    override fun onInquiryButtonClicked(vararg userInput: String) {
        // With no input, no dialog opens and no request is sent.
        if (userInput.isEmpty()) {
            return
        }
        NumberPickerDialog(
            mainActivity,
            1300,
            resources.getString(R.string.birthday_pick),
            isShamsi = true,
            isYearAscending = true,
            onPicker = { year, month, day ->
                sendCarTaxInquiry(userInput, this, year, month, day)
            }).show()
    }

    private fun sendCarTaxInquiry(
        userInput: Array<out String>,
        fragment: CarTransferTaxServiceFragment,
        year: Int,
        month: Int,
        day: Int
    ) {
        // The date has no zero padding, so year 1370, month 5 and day 3 become "1370/5/3". The
        // national code (index 1) goes before the plate (index 0) in the input constructor.
        PishkhanSDK.onInquiryButtonClicked(
            serviceName = "v2_InquiryTransferTaxCar",
            input = TransferTaxCarV2.Input(
                null,
                "$year/$month/$day",
                userInput.safeGet(1).toString(),
                userInput.safeGet(0).toString(),
                null
            ),
            isCash = true,
            callback = { baseResultModel, output ->
                openResultFragment(fragment, baseResultModel, output)
            }
        )
    }

    private fun onInquiryFailure(it: Failure) {

    }

    private fun openResultFragment(
        fragment: CarTransferTaxServiceFragment,
        baseResultModel: BaseResultModel<*>,
        output: InvoiceRegister.Output?
    ) {
        // HomeFragment is passed to startWithPopTo together with the result screen. All fields are
        // assigned before the result screen is started.
        fragment.startWithPopTo(CarTransferTaxResultFragment().also {
            it.pageTitle = fragment.resources.getString(R.string.tv_car_tax_title)
            it.product = fragment.product
            it.output = baseResultModel
            // A null output or null amount gives 0, so the service is marked unpaid; for example,
            // amount 50000 gives true.
            it.isPaidService = (output?.invoice?.amount ?: 0L) > 0
            it.paymentEndpoint = "CarTaxProduct"
            it.shouldAttach = true
            it.product = "v2_InquiryTransferTaxCar"
        }, HomeFragment::class.java)
    }
}
