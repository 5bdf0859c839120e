/*
 * Inquiry form for the technical examination certificate. The user enters a car plate and a VIN,
 * which are sent to the TechnicalExaminationCertificateInquiry call. The result fills a panel
 * inside the form itself, so no new screen opens. The panel shows the car's main fields as text,
 * plus one expandable card for each ExtraInfo string. Both other fragments open this screen once
 * the user is registered.
 */
package ir.elrira.finesdetail.technical_examination.presentation.fragment

import androidx.lifecycle.viewmodel.CreationExtras
import android.view.View
import ir.elrira.ayannetworking.api.InquiryAccessViews
import ir.elrira.finesdetail.R.drawable as Drawables
import ir.elrira.finesdetail.R.string as StringResources
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.finesdetail.core.presentation.extension.handleInquiryButton
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.finesdetail.core.presentation.setCarPlateModel
import ir.elrira.finesdetail.databinding.TechnicalExaminationCertificateInquiryBinding
import ir.elrira.finesdetail.technical_examination.domain.TechnicalExaminationCertificateInquiryInput
import ir.elrira.finesdetail.technical_examination.domain.TechnicalExaminationCertificateInquiryOutput
import ir.elrira.finesdetail.technical_examination.presentation.adapter.TechnicalExaminationCertificateExtraInfoAdapter
import ir.elrira.finesdetail.ui.homeFragment.Service as ServiceTitle
import unnamed.setupVertical

class TechnicalExaminationCertificateInquiryFragment :
    BaseInputFragment() {
    private fun init() {
        accessViews(this.InquiryAccessViews())
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty
    val getLetterMappingType: Int
        get() = 4

    /**
     * Unlike the status and OTP screens, this title is built from local resources instead of being
     * looked up by key.
     */
    override val service: ServiceTitle
        get() = ServiceTitle(
            serviceTitle = StringResources.tv_technical_examination_title,
            serviceIcon = Drawables.ic_technical_examination,
            serviceDescription = StringResources.tv_technical_examination_description,
            btnInquiryTitle = StringResources.btn_technical_examination_inquiry
        )

    /**
     * The order matters: onInquiryButtonClicked reads index 0 as the plate and index 1 as the VIN.
     */
    override fun getInputList(): List<InputModel> = listOf(
        InputModel(InputViewType.CarPlate, bind = "PlateNumber"),
        InputModel(hint = getString(StringResources.tv_technical_examination_vin), bind = "VIN", inputType = android.text.InputType.TYPE_CLASS_TEXT)
    )

    /** The certificate of the plate and VIN, shown under the form (InquiryAccessViews). */
    override fun onInquiryButtonClicked(vararg userInput: String) {
        // Fewer than two values means a field is missing, so no request is sent.
        if (userInput.size < 2) return
        // If the plate text cannot be turned into a plate model, the method returns before any
        // request is made.
        val plate = userInput.safeGet(0).toString().setCarPlateModel() ?: return
        // The plate sections are passed in the order 02, 01, 03, 04 to match the input's
        // parameters, and any missing section becomes an empty string. If the callback gets a null
        // output, nothing is shown.
        mainActivity.vasHookApi.handleInquiryButton<TechnicalExaminationCertificateInquiryInput, TechnicalExaminationCertificateInquiryOutput>(
            mainActivity, "TechnicalExaminationCertificateInquiry",
            TechnicalExaminationCertificateInquiryInput(
                plate.plateNumberSection02.orEmpty(), plate.plateNumberSection01.orEmpty(), plate.plateNumberSection03.orEmpty(),
                plate.plateNumberSection04.orEmpty(), userInput.safeGet(1).toString()
            ), { output -> output?.let { showResult(it) } })
    }

    private fun showResult(output: TechnicalExaminationCertificateInquiryOutput) {
        accessViews {
            // The result layout is bound onto the existing inquiryResultLl view found under root,
            // so the panel lives in the form and is not inflated again.
            TechnicalExaminationCertificateInquiryBinding.bind(root.findViewById<View>(ir.elrira.finesdetail.R.id.inquiryResultLl)).apply {
                // The panel is made visible only once a result has arrived.
                inquiryResultLl.visibility = View.VISIBLE
                // Empty fields are dropped before joining. For example, name "A", color "", VIN
                // "B", and empty date and result give the text "A\nB".
                resultTv.text = listOf(output.CarName, output.CarColor, output.VIN, output.ExpirationDate, output.Result)
                    .filter { it.isNotEmpty() }.joinToString("\n")
                extraInfoRv.setupVertical()
                // A null ExtraInfo becomes an empty list, so no cards are shown.
                extraInfoRv.adapter = TechnicalExaminationCertificateExtraInfoAdapter(output.ExtraInfo.orEmpty())
            }
        }
    }

    override fun onCreate(): Unit = super.onCreate().also { init() }
}
