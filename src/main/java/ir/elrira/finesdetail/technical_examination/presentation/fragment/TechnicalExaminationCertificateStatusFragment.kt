/*
 * First screen of the flow. It takes a national code and a mobile number and checks whether that
 * mobile number is already registered. If the status is IsActive, the inquiry form opens directly.
 * Any other result first requests an SMS code and then opens the OTP screen with both values. Each
 * step runs inside the previous call's success callback, so the calls always run in the order
 * check, then request, then confirm.
 */
package ir.elrira.finesdetail.technical_examination.presentation.fragment

import androidx.lifecycle.viewmodel.CreationExtras
import ir.elrira.finesdetail.core.domain.getService as getServiceTitle
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.handleInquiryButton
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.finesdetail.technical_examination.domain.TechnicalExaminationCertificateCheckUserRegistrationStatusInput
import ir.elrira.finesdetail.technical_examination.domain.TechnicalExaminationCertificateCheckUserRegistrationStatusOutput
import ir.elrira.finesdetail.technical_examination.domain.TechnicalExaminationCertificateRequestOtpInput
import ir.elrira.finesdetail.technical_examination.domain.TechnicalExaminationCertificateRequestOtpOutput
import ir.elrira.finesdetail.ui.homeFragment.Service as ServiceTitle
import unnamed.StringResources

class TechnicalExaminationCertificateStatusFragment :
    BaseInputFragment() {
    private fun init() {
        accessViews(this.StatusAccessViews())
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty
    val getLetterMappingType: Int
        get() = 0

    override val service: ServiceTitle
        get() {
            return "InquiryTechnicalExaminationCertificate".getServiceTitle(
                requireActivity()
            )
        }

    /**
     * Index 0 is the national code and index 1 is the mobile number; onInquiryButtonClicked relies
     * on this order.
     */
    override fun getInputList(): List<InputModel> = listOf(
        InputModel(hint = getString(StringResources.tv_national_code), bind = "NationalCode"),
        InputModel(hint = getString(StringResources.tv_mobile_number), bind = "MobileNumber")
    )

    /**
     * A registered number goes straight to the inquiry; any other status asks for a code first,
     * which the OTP screen confirms.
     */
    override fun onInquiryButtonClicked(vararg userInput: String) {
        // If either value is missing, no request is sent.
        if (userInput.size < 2) return
        val nationalCode = userInput.safeGet(0).toString()
        val mobileNumber = userInput.safeGet(1).toString()
        // Only the mobile number is sent for the status check; the national code is kept for the
        // OTP request.
        mainActivity.vasHookApi.handleInquiryButton<TechnicalExaminationCertificateCheckUserRegistrationStatusInput, TechnicalExaminationCertificateCheckUserRegistrationStatusOutput>(
            mainActivity, "TechnicalExaminationCertificateCheckUserRegistrationStatus",
            TechnicalExaminationCertificateCheckUserRegistrationStatusInput(mobileNumber), { output ->
                if (output?.Status == "IsActive") {
                    start(TechnicalExaminationCertificateInquiryFragment().apply { shouldAttach = true }, null)
                    // Leaves the callback so that a registered user never triggers an OTP request.
                    return@handleInquiryButton
                }
                // Reached for any status other than IsActive, including a null output. It asks for
                // a code using both the mobile number and the national code.
                mainActivity.vasHookApi.handleInquiryButton<TechnicalExaminationCertificateRequestOtpInput, TechnicalExaminationCertificateRequestOtpOutput>(
                    mainActivity, "TechnicalExaminationCertificateRequestOtp",
                    TechnicalExaminationCertificateRequestOtpInput(mobileNumber, nationalCode), {
                        // The OTP screen gets both values before it starts, because it sends the
                        // mobile number together with the code.
                        start(TechnicalExaminationCertificateConfirmOtpFragment().apply {
                            this.nationalCode = nationalCode
                            this.mobileNumber = mobileNumber
                            shouldAttach = true
                        }, null)
                    })
            }, isStartingProcess = true)
    }

    /**
     * init runs after the base onCreate has finished.
     */
    override fun onCreate(): Unit = super.onCreate().also { init() }
}
