package ir.elrira.finesdetail.technical_examination.presentation.fragment

import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.databinding.FragmentAyanBaseInputBinding

/**
 * The first step of the technical examination: the text above the form says whose number
 * and national code to give.
 */
fun TechnicalExaminationCertificateStatusFragment.StatusAccessViews(): FragmentAyanBaseInputBinding.() -> Unit = {
    serviceDescriptionTitle.setText(R.string.tv_technical_examination_status_description)
}

/** The code step: the text above the form names the number the code was sent to. */
fun TechnicalExaminationCertificateConfirmOtpFragment.ConfirmOtpAccessViews(): FragmentAyanBaseInputBinding.() -> Unit = {
    serviceDescriptionTitle.text = getString(R.string.tv_technical_examination_otp_description, mobileNumber)
}
