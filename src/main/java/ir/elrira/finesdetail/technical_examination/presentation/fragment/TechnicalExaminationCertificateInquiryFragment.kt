package ir.elrira.finesdetail.technical_examination.presentation.fragment

import androidx.lifecycle.viewmodel.CreationExtras
import ba.Drawables
import ba.StringResources
import ca.TechnicalExaminationCertificateInquiryBinding
import ir.elrira.ayannetworking.api.InquiryAccessViews
import ir.elrira.finesdetail.core.presentation.core.AyanBaseInputFragment
import ir.elrira.finesdetail.payment_history.domain.PaymentHistoryItemType
import ua.ServiceTitle
import ua.ServiceTitleDefaults

class TechnicalExaminationCertificateInquiryFragment :
    AyanBaseInputFragment<TechnicalExaminationCertificateInquiryBinding>() {
    private fun init() {
        accessViews(this.InquiryAccessViews())
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty
    override val getLetterMappingType: Int
        get() = 4

    /**
     * The title is built from fixed resources, so, unlike the lookup used by the OTP and status
     * screens, it needs no attached activity. A new instance is made on every access.
     */
    override val service: ServiceTitle
        get() = ServiceTitle(
            serviceTitle = StringResources.tv_technical_examination_title,
            icon = Drawables.ic_technical_examination,
            description = StringResources.tv_technical_examination_description,
            actionText = StringResources.btn_technical_examination_inquiry,
            type = ServiceTitleDefaults.INQUIRY,
            paymentHistoryItemType = PaymentHistoryItemType.None
        )

    /**
     * The views are wired only after the base onCreate has run.
     */
    override fun onCreate(): Unit = super.onCreate().also { init() }
}
