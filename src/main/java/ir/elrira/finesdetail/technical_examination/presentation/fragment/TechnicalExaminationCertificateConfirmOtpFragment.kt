/*
 * Second step of the registration flow. The status screen creates this fragment and sets the
 * national code and mobile number before starting it. The user types the code that came by SMS.
 * That code is sent with the stored mobile number to the
 * TechnicalExaminationCertificateRegistration call, and when the call succeeds the inquiry form
 * opens.
 */
package ir.elrira.finesdetail.technical_examination.presentation.fragment

import androidx.lifecycle.viewmodel.CreationExtras
import ir.elrira.finesdetail.core.domain.getService as getServiceTitle
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.handleInquiryButton
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.technical_examination.domain.TechnicalExaminationCertificateRegistrationInput
import ir.elrira.finesdetail.technical_examination.domain.TechnicalExaminationCertificateRegistrationOutput
import ir.elrira.finesdetail.ui.homeFragment.Service as ServiceTitle

class TechnicalExaminationCertificateConfirmOtpFragment :
    BaseInputFragment() {
    /**
     * The status screen sets this before the fragment starts; otherwise it stays an empty string.
     */
    var nationalCode = ""
    /**
     * Sent together with the typed code, so it must be set before the button is pressed.
     */
    var mobileNumber = ""

    private fun init() {
        accessViews(this.ConfirmOtpAccessViews())
    }

    /**
     * Called from the registration callback, so the inquiry form opens only after a registration
     * call has succeeded.
     */
    fun navigateToInquiryScreen() {
        start(TechnicalExaminationCertificateInquiryFragment().apply { shouldAttach = true }, null)
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty
    val getLetterMappingType: Int
        get() = 0

    override val service: ServiceTitle
        get() {
            // The screen's title data is looked up by its service key instead of being built here.
            return "InquiryTechnicalExaminationCertificate".getServiceTitle(
                requireActivity()
            )
        }

    /**
     * The form has a single field, bound as OtpCode, so the code arrives as userInput[0].
     */
    override fun getInputList(): List<InputModel> =
        listOf(InputModel(hint = getString(R.string.hint_car_tax_otp_code), bind = "OtpCode"))

    /** The code the SMS brought registers the number, then the inquiry opens. */
    override fun onInquiryButtonClicked(vararg userInput: String) {
        // With no input, no request is sent and the screen stays as it is.
        if (userInput.isEmpty()) return
        mainActivity.vasHookApi.handleInquiryButton<TechnicalExaminationCertificateRegistrationInput, TechnicalExaminationCertificateRegistrationOutput>(
            mainActivity, "TechnicalExaminationCertificateRegistration",
            TechnicalExaminationCertificateRegistrationInput(mobileNumber, userInput.safeGet(0).toString()),
            { navigateToInquiryScreen() })
    }

    /**
     * init runs after the base onCreate, so the views are attached once the base setup is
     * finished.
     */
    override fun onCreate(): Unit = super.onCreate().also { init() }
}
