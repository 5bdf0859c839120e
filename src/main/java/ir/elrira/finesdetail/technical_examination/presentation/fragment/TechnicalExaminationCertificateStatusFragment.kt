package ir.elrira.finesdetail.technical_examination.presentation.fragment

import androidx.lifecycle.viewmodel.CreationExtras
import ca.TechnicalExaminationCertificateStatusBinding
import ir.elrira.finesdetail.core.domain.getServiceTitle
import ir.elrira.finesdetail.core.presentation.core.AyanBaseInputFragment
import ma.StatusAccessViews
import ua.ServiceTitle

class TechnicalExaminationCertificateStatusFragment :
    AyanBaseInputFragment<TechnicalExaminationCertificateStatusBinding>() {
    private fun init() {
        accessViews(this.StatusAccessViews())
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty
    override val getLetterMappingType: Int
        get() = 0

    override val service: ServiceTitle
        get() {
            // This is the same key as the OTP screen, so both show the same title.
            // requireActivity() throws when the fragment is detached.
            return "InquiryTechnicalExaminationCertificate".getServiceTitle(
                requireActivity()
            )
        }

    /**
     * init runs after the base onCreate, as on the other screens.
     */
    override fun onCreate(): Unit = super.onCreate().also { init() }
}
