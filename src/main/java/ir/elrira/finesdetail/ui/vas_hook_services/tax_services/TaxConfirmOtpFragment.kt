/*
 * Confirms a one-time code for a car or motorcycle tax inquiry and then opens the matching inquiry
 * screen. The product value chooses the header branding and the next screen. onCreate starts
 * listening for SMS user consent. A consent intent passed to startActivityForResult comes back to
 * the launcher, which pulls the first Regex match from the SMS and puts it in the code field. The
 * mobile number, national code, birth day and product are sent on to the retry screen when the
 * server asks the user to wait.
 */
package ir.elrira.finesdetail.ui.vas_hook_services.tax_services

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.auth.api.phone.SmsRetriever
import ir.elrira.finesdetail.R.drawable as Drawables
import ir.elrira.finesdetail.R.string as StringResources
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.ayanModel.FailureRepository
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.finesdetail.core.presentation.extension.setText
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.finesdetail.databinding.ComponentTextFieldsBinding
import ir.elrira.finesdetail.ui.vas_hook_services.tax_services.car_tax.domain.CarTaxConfirmOtpInput
import ir.elrira.finesdetail.ui.vas_hook_services.tax_services.car_tax.domain.CarTaxRequestOtpOutput
import ir.elrira.finesdetail.ui.vas_hook_services.tax_services.car_tax.presentation.CarTaxInquiryFragment
import ir.elrira.finesdetail.ui.vas_hook_services.tax_services.motor_cycle_tax.presentation.MotorCycleTaxInquiryFragment
import ir.elrira.finesdetail.ui.homeFragment.Service as ServiceTitle
import utils.runAsync

class TaxConfirmOtpFragment : BaseInputFragment()
{

    /**
     * The launcher is registered as a field initializer because registration has to happen before
     * the fragment reaches the started state.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK)
            {
                // The SMS text is read only when the consent screen returns RESULT_OK.
                val data: String? = result?.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                data?.let {
                    runAsync {
                        // Fill the OTP field with the first code matched in the received SMS
                        Regex(Regex).findAll(it).map { extractWord -> extractWord.value }.toList().run {
                            // This binds the first row of inputsRv, which is the single field from
                            // getInputList. If no match is found, the field is set to an empty
                            // text.
                            ComponentTextFieldsBinding.bind(binding.inputsRv.getChildAt(0)).setText(
                                getOrNull(0) ?: ""
                            )
                        }
                    }
                }
            }
        }
    var mobileNumber = ""
    var nationalCode = ""
    var birthDay = ""
    /**
     * History is always off for this screen, and the setter ignores writes.
     */
    override var hasHistory: Boolean
        get() = false
        set(value) {}
    override var product: String? = ""
    var Regex: String=""
    override fun getInputList(): List<InputModel> = listOf(InputModel(InputViewType.EditText, true, 2,resources.getString(StringResources.hint_car_tax_otp_code),
            "NationalCode"
        )
        )
    override val service: ServiceTitle
        get() {
            // Only this exact product string picks the car branding. Any other value, null
            // included, shows the motorcycle branding.
            return if (product == "v1_InquiryTransferTaxCar") ServiceTitle(
                Drawables.ic_car_tax,
                StringResources.tv_car_tax_title,
                null,
                StringResources.tv_car_tax_otp_title,
                StringResources.tv_car_tax_next_step
            )
            else ServiceTitle(
                Drawables.ic_motor_cycle_tax,
                StringResources.tv_motor_cycle_tax_title,
                null,
                StringResources.tv_car_tax_otp_title,
                StringResources.tv_car_tax_next_step
            )
        }

    override fun onCreate()
    {
        super.onCreate()
        // A null sender makes the consent request accept an SMS from any number.
        SmsRetriever.getClient(requireActivity()).startSmsUserConsent(null)
    }

    override fun onInquiryButtonClicked(vararg userInput: String)
    {
        // An empty input array sends no request. Otherwise the first input is sent as the code
        // together with mobileNumber.
        if (userInput.isNotEmpty()) mainActivity.vasHookApi.ayanCall<CarTaxRequestOtpOutput>(AyanCallStatus {
            success {
                navigateToInquiryScreen()
            }
            // The status handler is attached between the success and failure callbacks.
            changeStatus(mainActivity.callStatus())
            failure { failure ->
                if (failure.failureRepository == FailureRepository.REMOTE && failure.failureCode == "GD2824") {
                    navigateToTheForgetPassword()
                }
                else ayanCommonCallingStatus?.dispatchFail(failure)
            }
        }, "CarTaxRegistration", CarTaxConfirmOtpInput(mobileNumber, userInput.safeGet(0).toString()))

    }

    internal fun navigateToInquiryScreen()
    {
        // This uses the same product check as the header, so the branding and the next screen stay
        // in step.
        if (product == "v1_InquiryTransferTaxCar") start(CarTaxInquiryFragment(), null)
        else start(MotorCycleTaxInquiryFragment(), null)
    }

    internal fun navigateToTheForgetPassword()
    {
        // The retry screen gets a copy of this screen's state so it can send the code request
        // again and then come back with the same product.
        start(WaitUntilOtpRetryTimeFinishedFragment().apply {
            this.mobileNumber = this@TaxConfirmOtpFragment.mobileNumber
            this.nationalCode = this@TaxConfirmOtpFragment.nationalCode
            this.birthDay = this@TaxConfirmOtpFragment.birthDay
            this.pageTitle = this@TaxConfirmOtpFragment.pageTitle
            this.shouldAttach = true
            this.product = this@TaxConfirmOtpFragment.product
        }, null)

    }

    /**
     * Launching through the registered launcher makes the consent result arrive in the callback
     * above.
     */
    fun startActivityForResult(intent: Intent) {
        activityResultLauncher.launch(intent)
    }
}
