/*
 * Collects one car plate through the base input form and turns it into three plate sections,
 * leaving out the letter. It joins those sections into one string and sends it as PlateNumber to
 * the vas-hook backend's InquiryMunicipalityVehicleParkTollBill call. On success, the reply's
 * parameters are stored in output.
 */
package ir.elrira.finesdetail.marginal_park

import androidx.lifecycle.viewmodel.CreationExtras

import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.finesdetail.core.domain.getService
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.finesdetail.core.presentation.setCarPlateModel
import ir.elrira.finesdetail.marginal_park.domain.InquiryMunicipalityVehicleParkTollBillsOutput
import ir.elrira.finesdetail.marginal_park.domain.MarginalParkPlateEntity

import ir.elrira.finesdetail.ui.homeFragment.Service as ServiceTitle

/**
 * The marginal (street) parking toll form on the current BaseInputFragment: a car plate, sent
 * to the older screens' vas-hook backend. Nothing opens it.
 */
class MarginalParkFragment : BaseInputFragment() {

    /**
     * Looked up again on every read from the call name. requireActivity throws if the fragment is
     * not attached.
     */
    override val service: ServiceTitle
        get() = "InquiryMunicipalityVehicleParkTollBill".getService(requireActivity())

    val getLetterMappingType: Int = 4

    /** The bills of the last inquiry; null until one answers. */
    var output: InquiryMunicipalityVehicleParkTollBillsOutput? = null

    /**
     * Only one input is declared, and onInquiryButtonClicked reads only index 0.
     */
    override fun getInputList(): List<InputModel> =
        listOf(InputModel(InputViewType.CarPlate, true, bind = "PlateNumber"))

    override fun onInquiryButtonClicked(vararg userInput: String) {
        // If the plate text cannot be parsed, the method returns here and no request is sent.
        val plateModel = userInput.safeGet(0).toString().setCarPlateModel() ?: return
        // The plate's letter is not sent: sections 01, 03 and 04 only.
        val carPlateSeScStP = listOf(
            plateModel.plateNumberSection01, plateModel.plateNumberSection03, plateModel.plateNumberSection04
        ).map { it.orEmpty() }
        // Missing sections become empty strings, so an incomplete plate still yields three entries
        // and a shorter joined value.
        val plateEntity = MarginalParkPlateEntity().apply {
            plate = carPlateSeScStP
        }

        // The sections are concatenated with no separator, so ["12", "345", "67"] is sent as
        // "1234567". On success, output becomes null when the reply carries no response.
        mainActivity.vasHookApi.callSite(
            InquiryOutputTypeToken2(),
            AyanCallStatus { success { output = it.response?.parameters } },
            "InquiryMunicipalityVehicleParkTollBill",
            mapOf("PlateNumber" to plateEntity.plate.joinToString(separator = "")),
            null, true, null, null
        )
    }

    /**
     * Default view-model factories receive an empty CreationExtras, so none of the usual extras,
     * such as fragment arguments or saved-state keys, reach them.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty
}
