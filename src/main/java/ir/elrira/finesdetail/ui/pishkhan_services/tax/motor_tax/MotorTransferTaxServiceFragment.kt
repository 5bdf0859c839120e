/*
 * Collects a motorcycle plate and a national code, asks for a Shamsi birth date, and sends a
 * transfer-tax inquiry through PishkhanSDK. Control runs from onInquiryButtonClicked through
 * NumberPickerDialog to sendInquiry, and from the SDK callback to openResultFragment.
 * openResultFragment configures a MotorTransferTaxResultFragment and starts it with HomeFragment
 * as the pop target. The companion functions take the fragment as the explicit mSelf argument.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.tax.motor_tax

import ir.elrira.ayannetworking.ayanModel.Failure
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
import ir.elrira.pishkhansdk.model.api.TransferTaxMotorcycleV2
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel

import unnamed.StringResources

class MotorTransferTaxServiceFragment : BaseInputFragment() {
    override val service: Service
        get() = getService("MotorCycleTaxProduct", mainActivity)

    /**
     * The order of this list fixes the indexes sendInquiry reads: plate at 0, national code at 1.
     * The plate filters come from configServiceOutput, and from secondConfigServiceOutput only
     * when the first is null.
     */
    override fun getInputList(): List<InputModel> {
        return listOf(
            InputModel(
                InputViewType.MotorPlate,
                true,
                filters = if (configServiceOutput != null) configServiceOutput?.parameters?.firstOrNull { it.bind == "PlateNumber" }?.filters
                else if (secondConfigServiceOutput != null) {
                    secondConfigServiceOutput?.parameters?.firstOrNull { it.bind == "PlateNumber" }?.filters
                } else {
                    configServiceOutput?.parameters?.firstOrNull { it.bind == "PlateNumber" }?.filters
                },
                bind = "PlateNumber"
            ),
            InputModel(
                InputViewType.NATIONAL_NUMBER,
                true,
                2,
                hint = resources.getString(StringResources.tv_national_code),
                bind = "NationalCode"
            )
        )
    }

    /**
     * The setter discards assigned values, so the title always comes from the string resource.
     */
    override var pageTitle: String
        get() = resources.getString(StringResources.tv_motor_cycle_tax_title)
        set(value) {}

    /**
     * This is the same product name that sendInquiry passes to the SDK; openResultFragment copies
     * it onto the result screen.
     */
    override var product: String? = "v2_InquiryTransferTaxMotorcycle"

    companion object {
        private fun sendInquiry(
            userInput: Array<out String>,
            mSelf: MotorTransferTaxServiceFragment,
            year: Int,
            month: Int,
            day: Int
        ) {
            val nationalNumber = userInput.safeGet(1).toString()
            val plateNumber = userInput.safeGet(0).toString()
            // The parts are joined without zero padding, so year 1370, month 5 and day 9 give
            // "1370/5/9".
            val birthDay = "$year/$month/$day"
            PishkhanSDK.onInquiryButtonClicked(
                "v2_InquiryTransferTaxMotorcycle",
                TransferTaxMotorcycleV2.Input(
                    plateNumber = plateNumber,
                    nationalCode = nationalNumber,
                    birthDay = birthDay
                ),
                true,
                callback = { query, output ->
                    openResultFragment(mSelf, query, output)
                }
            )
        }

        private fun openResultFragment(
            mSelf: MotorTransferTaxServiceFragment,
            query: BaseResultModel<*>,
            output: InvoiceRegister.Output?
        ) {
            MotorTransferTaxResultFragment().let { mApplication ->
                mApplication.pageTitle =
                    mSelf.resources.getString(StringResources.tv_motor_cycle_tax_title)
                mApplication.product = mSelf.product
                // The result screen receives the query model as its output, while the invoice is
                // used only to decide isPaidService below.
                mApplication.output = query
                // A missing invoice or an amount of 0 makes isPaidService false; any positive
                // amount makes it true.
                mApplication.isPaidService = (output?.invoice?.amount ?: 0L) > 0L
                mApplication.paymentEndpoint = "CarTaxProduct"
                mApplication.shouldAttach = true
                mSelf.startWithPopTo(mApplication, HomeFragment::class.java)
            }
        }

        private fun handleFailure(error: Failure) {}
    }

    override fun onInquiryButtonClicked(vararg userInput: String) {
        // With no inputs, neither the date picker nor the inquiry runs; otherwise the picked date
        // goes to sendInquiry together with the inputs.
        if (userInput.isEmpty()) return
        NumberPickerDialog(
            mainActivity,
            1300,
            getResources().getString(StringResources.birthday_pick),
            isShamsi = true,
            isYearAscending = true
        ) { year, month, day ->
            sendInquiry(userInput, this@MotorTransferTaxServiceFragment, year, month, day)
        }.show()
    }
}
