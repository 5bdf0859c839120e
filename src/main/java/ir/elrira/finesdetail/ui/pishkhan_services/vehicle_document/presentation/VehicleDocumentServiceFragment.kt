/*
 * Collects a car plate, national code and mobile number, sends them as a cash inquiry through
 * PishkhanSDK, and opens VehicleDocumentResultFragment with the response. getInputList fixes the
 * order of the fields, and onInquiryButtonClicked reads userInput in that same order, so the two
 * must change together. The callback configures the result fragment fully and only then calls
 * start.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.vehicle_document.presentation

import ir.elrira.finesdetail.core.domain.ResultGeneralInfo
import ir.elrira.finesdetail.core.domain.getService
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.finesdetail.ui.homeFragment.Service
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.model.api.IdentificationDocumentsStatusCar
import ir.elrira.finesdetail.R.drawable as ResourceIds
import unnamed.StringResources
import java.util.Objects

class VehicleDocumentServiceFragment : BaseInputFragment() {
    // The title is fixed; assigned values are ignored.
    override var pageTitle: String
        get() = resources.getString(StringResources.tv_vehicle_document_title)
        set(value) {}

    /**
     * Plate filters come from configServiceOutput if it is non-null, otherwise from
     * secondConfigServiceOutput; when both are null, filters are null. The order of this list maps
     * to userInput indexes: 0 plate, 1 national code, 2 mobile.
     */
    override fun getInputList(): List<InputModel> {
        return listOf(
            InputModel(
                InputViewType.CarPlate, true, bind = "PlateNumber",
                filters = if (configServiceOutput != null) configServiceOutput?.parameters?.firstOrNull { it.bind == "PlateNumber" }?.filters
                           else if (secondConfigServiceOutput != null) secondConfigServiceOutput?.parameters?.firstOrNull { it.bind == "PlateNumber" }?.filters
                           else configServiceOutput?.parameters?.firstOrNull { it.bind == "PlateNumber" }?.filters
                ),
            InputModel(
                InputViewType.NATIONAL_NUMBER,
                isRequired = true,
                inputType = 2,
                hint = resources.getString(StringResources.tv_vehicle_national_code_hint),
                bind = "NationalCode",
                ),
            InputModel(
                InputViewType.EditText,
                isRequired = true,
                inputType = 2,
                hint = resources.getString(StringResources.tv_vehicle_mobile_number_hint),
                bind = "MobileNumber",
                ),
            )
    }

    /**
     * Product key of this input step; the result fragment is given a different key, the same name
     * that is passed to getService below.
     */
    override var product: String? = "v1_InquiryIdentificationDocumentsStatusCar"
    /**
     * Recomputed on every read and uses requireActivity, so it throws if read while the fragment
     * is detached.
     */
    override val service: Service
        get() = getService(
            "InquiryNajaCarIdentificationDocumentsStatus",
            requireActivity()
                          )

    /**
     * When the response arrives, isPaidService is set from the invoice: an amount of 50000 gives
     * true, while 0 or a missing invoice falls back to 0L and gives false.
     */
    override fun onInquiryButtonClicked(vararg userInput: String) {
        // With fewer than three values the form is incomplete, and nothing is sent.
        if (userInput.size < 3) return
        userInput.size.takeUnless { it == 0 }?.let {
            // The two unnamed nulls fill the third and fifth positional parameters of Input, and
            // isCash is always true for this call.
            PishkhanSDK.onInquiryButtonClicked(
                serviceName = "v1_InquiryIdentificationDocumentsStatusCar",
                input = IdentificationDocumentsStatusCar.Input(
                    NationalCode = userInput.safeGet(1).toString(),
                    MobileNumber = userInput.safeGet(2).toString(),
                    null,
                    PlateNumber = userInput.safeGet(0).toString(),
                    null,
                    ),
                isCash = true,
                callback = { model, output ->
                    val resultFragment = VehicleDocumentResultFragment()
                    resultFragment.pageTitle = resources.getString(StringResources.tv_vehicle_document_title)
                    resultFragment.shouldAttach = true
                    resultFragment.najaInfo = ResultGeneralInfo(
                        ResourceIds.ic_negative_points,
                        serviceDescription = Objects.requireNonNull(resources.getString(StringResources.tv_vehicle_document_description)),
                        headerTitle = StringResources.tv_vehicle_document_title,
                                                    )
                    resultFragment.isPaidService = (output?.invoice?.amount ?: 0L) > 0L
                    resultFragment.output = model
                    resultFragment.product = "InquiryNajaCarIdentificationDocumentsStatus"
                    start(resultFragment, null)
                },
                )
        }
    }
}
