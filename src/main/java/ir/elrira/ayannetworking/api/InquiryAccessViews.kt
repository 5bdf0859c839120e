package ir.elrira.ayannetworking.api

import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.databinding.FragmentAyanBaseInputBinding
import ir.elrira.finesdetail.technical_examination.presentation.fragment.TechnicalExaminationCertificateInquiryFragment

/**
 * The inquiry step of the technical examination: the certificate's place under the form,
 * hidden until an answer fills it.
 */
fun TechnicalExaminationCertificateInquiryFragment.InquiryAccessViews(): FragmentAyanBaseInputBinding.() -> Unit = {
    loadInputContainerContent(R.layout.technical_examination_certificate_inquiry)
}
