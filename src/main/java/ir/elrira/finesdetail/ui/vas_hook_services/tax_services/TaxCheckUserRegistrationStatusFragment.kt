/*
 * Collects a national code and a mobile number, asks for a date through a number picker, then asks
 * the remote service whether the user is registered for the tax inquiry. The returned status picks
 * the next screen: an active user goes straight to the car or motorcycle tax inquiry, while an
 * inactive or unregistered user first triggers an OTP request and then lands on a password-reset
 * or OTP-confirmation screen. The isItCarTax flag drives product, which in turn drives the service
 * title and the inquiry fragment chosen. Each step runs only after the previous call returns a
 * non-null output.
 */
package ir.elrira.finesdetail.ui.vas_hook_services.tax_services

import androidx.lifecycle.viewmodel.CreationExtras
import ir.elrira.finesdetail.R.drawable as Drawables
import ir.elrira.finesdetail.R.string as StringResources
import ir.elrira.finesdetail.core.domain.base_input.BaseInputGeneralInfo
import ir.elrira.finesdetail.core.domain.getService as getServiceTitle
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.finesdetail.core.presentation.extension.handleInquiryButton
import ir.elrira.finesdetail.core.presentation.hideKeyboard
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.finesdetail.ui.dialogs.NumberPickerDialog
import ir.elrira.finesdetail.ui.vas_hook_services.tax_services.car_tax.domain.CarTaxCheckUserRegistrationStatusInput
import ir.elrira.finesdetail.ui.vas_hook_services.tax_services.car_tax.domain.CarTaxCheckUserRegistrationStatusOutput
import ir.elrira.finesdetail.ui.vas_hook_services.tax_services.car_tax.domain.CarTaxRequestOtpInput
import ir.elrira.finesdetail.ui.vas_hook_services.tax_services.car_tax.domain.CarTaxRequestOtpOutput
import ir.elrira.finesdetail.ui.vas_hook_services.tax_services.car_tax.presentation.CarTaxInquiryFragment
import ir.elrira.finesdetail.ui.vas_hook_services.tax_services.motor_cycle_tax.presentation.MotorCycleTaxInquiryFragment
import ir.elrira.finesdetail.ui.homeFragment.Service as ServiceTitle

class TaxCheckUserRegistrationStatusFragment : BaseInputFragment() {

    /**
     * Set this before the fragment is shown. The product getter reads it, so it is the only way to
     * switch between the car and motorcycle flows; assigning product directly has no effect.
     */
    var isItCarTax = true
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty
    /**
     * The order of this list matters. The callbacks below read index 0 as the national code and
     * index 1 as the mobile number.
     */
    override fun getInputList(): List<InputModel> = listOf(
            InputModel(
                InputViewType.EditText,
                true,
                2,
                resources.getString(StringResources.tv_national_code),
                "NationalCode"
            ),
            InputModel(
                InputViewType.EditText,
                true,
                2,
                resources.getString(StringResources.tv_mobile_number),
                "MobileNumber"
            )
        )

    /**
     * Always reports no history, and the setter throws away any value assigned to it.
     */
    override var hasHistory: Boolean
        get() = false
        set(value) {

        }

    /**
     * Any product other than the car code falls through to the motorcycle title. With isItCarTax
     * false, product is "v1_InquiryTransferTaxMotorcycle", so the title comes from
     * "MotorCycleTaxProduct".
     */
    override val service: ServiceTitle get() {
        return if (product == "v1_InquiryTransferTaxCar") {
            "CarTaxProduct".getServiceTitle(requireActivity())
        } else {
            "MotorCycleTaxProduct".getServiceTitle(requireActivity())
        }
    }

    override fun onInquiryButtonClicked(vararg userInput: String) {
        // Both fields must be present before the date picker opens. With fewer than two values,
        // the click is silently ignored.
        if (userInput.size < 2) return
        NumberPickerDialog(
            mainActivity
        ) { year: Int, month: Int, day: Int ->
            requireActivity().hideKeyboard()
            // The check request carries only the value at index 1. It uses the same
            // "CarTaxCheckUserRegistrationStatus" name whether the product is the car or the
            // motorcycle one.
            mainActivity.vasHookApi.handleInquiryButton<CarTaxCheckUserRegistrationStatusInput, CarTaxCheckUserRegistrationStatusOutput>(
                mainActivity,
                "CarTaxCheckUserRegistrationStatus",
                CarTaxCheckUserRegistrationStatusInput(userInput.safeGet(1).toString())
            , {
                // A null output stops the flow here. A status that is not one of the three strings
                // below also does nothing, so the user stays on this screen.
                it?.let { output ->
                    // Route by the registration state reported for this user
                    when (output.Status) {
                        "IsActive" -> {
                            // The product getter only ever returns one of these two strings, so
                            // one branch always matches.
                            when (product) {
                                "v1_InquiryTransferTaxCar" -> {
                                    CarTaxInquiryFragment().apply {
                                        // The next screen reuses this fragment's page title. The
                                        // general info uses the technical examination drawable and
                                        // strings for both vehicle types.
                                        pageTitle = this@TaxCheckUserRegistrationStatusFragment.pageTitle
                                        generalInfo = BaseInputGeneralInfo(
                                            Drawables.ic_technical_examination,
                                            StringResources.tv_technical_examination_title,
                                            StringResources.tv_technical_examination_description,
                                            StringResources.btn_technical_examination_next_step
                                        )
                                        // This runs inside apply, so this is the new inquiry
                                        // fragment and the qualified receiver is the current
                                        // screen doing the navigation.
                                        this@TaxCheckUserRegistrationStatusFragment.start(
                                            this,
                                            null
                                        )
                                    }
                                }
                                "v1_InquiryTransferTaxMotorcycle" -> {
                                    MotorCycleTaxInquiryFragment().apply {
                                        pageTitle = this@TaxCheckUserRegistrationStatusFragment.pageTitle
                                        generalInfo = BaseInputGeneralInfo(
                                            Drawables.ic_technical_examination,
                                            StringResources.tv_technical_examination_title,
                                            StringResources.tv_technical_examination_description,
                                            StringResources.btn_technical_examination_next_step
                                        )
                                        this@TaxCheckUserRegistrationStatusFragment.start(
                                            this,
                                            null
                                        )
                                    }
                                }
                            }
                        }
                        "IsNotActive" -> {
                            val userPhonenumber = userInput.safeGet(1).toString()
                            val nationalCode = userInput.safeGet(0).toString()
                            // The picked date is joined without zero padding. For example, year
                            // 1370, month 5 and day 3 give "1370-5-3".
                            val birthday = "$year-$month-$day"
                            // The OTP request gets the phone number, national code and birthday in
                            // that order. The next screen opens only after a non-null OTP
                            // response.
                            mainActivity.vasHookApi.handleInquiryButton<CarTaxRequestOtpInput, CarTaxRequestOtpOutput>(
                                mainActivity,
                                "CarTaxRequestOtp",
                                CarTaxRequestOtpInput(
                                    userPhonenumber,
                                    nationalCode,
                                    birthday
                                )
                            , {
                                // The password-reset screen receives both inputs, the derived
                                // product string and the Regex returned with the OTP. The birthday
                                // is not passed on.
                                it?.let { otpOutput ->
                                    TaxForgetPasswordFragment().apply {
                                        this.nationalCode = userInput.safeGet(0).toString()
                                        this.mobileNumber = userInput.safeGet(1).toString()
                                        this.product = this@TaxCheckUserRegistrationStatusFragment.product
                                        this.regex = otpOutput.Regex
                                        this@TaxCheckUserRegistrationStatusFragment.start(
                                            this,
                                            null
                                        )
                                    }
                                }
                            })
                        }
                        "DoesNotRegistered" -> {
                            val userPhonenumber = userInput.safeGet(1).toString()
                            val nationalCode = userInput.safeGet(0).toString()
                            val birthday = "$year-$month-$day"
                            // This is the same OTP request as the inactive branch. Only the screen
                            // opened afterwards differs.
                            mainActivity.vasHookApi.handleInquiryButton<CarTaxRequestOtpInput, CarTaxRequestOtpOutput>(
                                mainActivity,
                                "CarTaxRequestOtp",
                                CarTaxRequestOtpInput(
                                    userPhonenumber,
                                    nationalCode,
                                    birthday
                                )
                            , {
                                // Unlike the reset screen, the OTP confirmation screen also gets
                                // the birthday, rebuilt with the same unpadded format.
                                it?.let { otpOutput ->
                                    TaxConfirmOtpFragment().apply {
                                        this.product = this@TaxCheckUserRegistrationStatusFragment.product
                                        this.nationalCode = userInput.safeGet(0).toString()
                                        this.mobileNumber = userInput.safeGet(1).toString()
                                        this.birthDay = "$year-$month-$day"
                                        this.Regex = otpOutput.Regex
                                        this@TaxCheckUserRegistrationStatusFragment.start(this, null)
                                    }
                                }
                            })
                        }
                    }
                }
            })
        }.show()
    }

    /**
     * The setter discards every assignment. The getter maps isItCarTax true to
     * "v1_InquiryTransferTaxCar" and false to "v1_InquiryTransferTaxMotorcycle".
     */
    override var product: String?
        set(value) {}
        get() = if (isItCarTax)
            "v1_InquiryTransferTaxCar" else
            "v1_InquiryTransferTaxMotorcycle"
}
