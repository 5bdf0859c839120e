package ir.elrira.finesdetail.technical_examination.presentation.fragment

import androidx.lifecycle.viewmodel.CreationExtras
import ca.TechnicalExaminationCertificateConfirmOtpBinding
import ir.elrira.finesdetail.core.domain.getServiceTitle
import ir.elrira.finesdetail.core.presentation.core.AyanBaseInputFragment
import ma.ConfirmOtpAccessViews
import ua.ServiceTitle

class TechnicalExaminationCertificateConfirmOtpFragment :
    AyanBaseInputFragment<TechnicalExaminationCertificateConfirmOtpBinding>() {
    var nationalCode = ""
    var mobileNumber = ""

    private fun init() {
        accessViews(this.ConfirmOtpAccessViews())
    }

    fun navigateToInquiryScreen() {
        // The flag is set on the new fragment before it is started.
        start(TechnicalExaminationCertificateInquiryFragment().apply { shouldAttach = true }, null)
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty
    override val getLetterMappingType: Int
        get() = 0

    override val service: ServiceTitle
        get() {
            // The title is looked up by this service key, and requireActivity() throws if the
            // fragment is not attached.
            return "InquiryTechnicalExaminationCertificate".getServiceTitle(
                requireActivity()
            )
        }

    /**
     * init runs only after super.onCreate() has returned, so the views are wired after the base
     * setup.
     */
    override fun onCreate(): Unit = super.onCreate().also { init() }
}
