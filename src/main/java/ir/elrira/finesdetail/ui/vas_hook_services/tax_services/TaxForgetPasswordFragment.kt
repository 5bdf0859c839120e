/*
 * Shows a one-field screen for a code sent by SMS, fills that field from a consented SMS, and
 * submits the code with the stored mobile number. `product` drives both the header shown and the
 * inquiry screen opened after success. `regex` and `mobileNumber` are public and never assigned
 * here, so they must hold usable values before the SMS arrives or the button is pressed.
 */
package ir.elrira.finesdetail.ui.vas_hook_services.tax_services

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.auth.api.phone.SmsRetriever
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.finesdetail.core.presentation.extension.setText
import ir.elrira.finesdetail.databinding.ComponentTextFieldsBinding
import ir.elrira.finesdetail.ui.vas_hook_services.tax_services.car_tax.domain.CarTaxConfirmOtpInput
import ir.elrira.finesdetail.ui.vas_hook_services.tax_services.car_tax.domain.CarTaxRequestOtpOutput
import ir.elrira.finesdetail.ui.vas_hook_services.tax_services.car_tax.presentation.CarTaxInquiryFragment
import ir.elrira.finesdetail.ui.vas_hook_services.tax_services.motor_cycle_tax.presentation.MotorCycleTaxInquiryFragment
import ir.elrira.finesdetail.ui.homeFragment.Service as ServiceTitle
import utils.safeRun

class TaxForgetPasswordFragment : BaseInputFragment() {

    var regex: String = ""
    var nationalCode: String = ""
    var mobileNumber: String = ""
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created; it receives the result of any intent passed to
     * `startActivityForResult`.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { message ->
                safeRun {
                    // Extract the OTP code from the received SMS and put it into the input field
                    val result = Regex(regex).findAll(message).map(MatchResult::value).toList()
                    // Takes only the first regex match and writes it into the first row of
                    // `inputsRv`, which is the single field from `getInputList`; the row must
                    // already be laid out for `getChildAt(0)` to return it.
                    ComponentTextFieldsBinding.bind(binding.inputsRv.getChildAt(0)).setText(result[0] ?: "")
                }
            }
        }
    }
    override var product: String? = ""

    /**
     * Always reports no history; assignments are ignored.
     */
    override var hasHistory: Boolean
        get() = false
        set(value) {}

    override val service: ServiceTitle
        get() {
            // Only an exact match on this string selects car; any other value, including null,
            // selects motorcycle, and both share the same description and button text.
            return if (product == "v1_InquiryTransferTaxCar") {
                ServiceTitle(
                    serviceIcon = R.drawable.ic_car_tax,
                    serviceTitle = R.string.tv_car_tax_title,
                    serviceDescription = R.string.tv_car_tax_otp_title,
                    btnInquiryTitle = R.string.tv_car_tax_next_step,
                )
            } else {
                ServiceTitle(
                    serviceIcon = R.drawable.ic_motor_cycle_tax,
                    serviceTitle = R.string.tv_motor_cycle_tax_title,
                    serviceDescription = R.string.tv_car_tax_otp_title,
                    btnInquiryTitle = R.string.tv_car_tax_next_step,
                )
            }
        }


    /**
     * Exactly one input, so index 0 in the SMS handler and in `onInquiryButtonClicked` both refer
     * to this field.
     */
    override fun getInputList(): List<InputModel> = listOf(
            InputModel(
                InputViewType.EditText,
                true,
                2,
                resources.getString(R.string.hint_car_tax_otp_code),
                "NationalCode",
            )
        )

    override fun onCreate() {
        super.onCreate()
        // Passing null sets no sender filter, so a consent prompt can follow an SMS from any
        // sender.
        SmsRetriever.getClient(requireActivity()).startSmsUserConsent(null)
    }

    override fun onInquiryButtonClicked(vararg userInput: String) {
        // With no values, nothing is sent.
        if (userInput.isEmpty()) return
        // Car and motorcycle both use the same call name and car-tax types; only success
        // navigation differs, while status and retry come from `mainActivity`.
        mainActivity.vasHookApi.ayanCall<CarTaxRequestOtpOutput>(
            AyanCallStatus {
                success { navigateToInquiryScreen() }
                changeStatus(mainActivity.callStatus())
                failure(mainActivity.retryFailure())
            },
            "CarTaxForgetPassword",
            CarTaxConfirmOtpInput(
                mobileNumber,
                userInput.safeGet(0).toString()
            )
        )
    }

    fun startActivityForResult(intent: Intent) {
        activityResultLauncher.launch(intent)
    }

    /**
     * Uses the same `product` test as `service`, so the header and destination always agree.
     */
    private fun navigateToInquiryScreen() {
        if (product == "v1_InquiryTransferTaxCar")
            start(CarTaxInquiryFragment(), null)
        else
            start(MotorCycleTaxInquiryFragment(), null)
    }
}
