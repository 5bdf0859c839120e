/*
 * Asks for the owner's mobile number and sends it as a cash file-registration request for car
 * annual tax through PishkhanSDK. It is reached when a bills inquiry reports that a file
 * registration is pending. The callback branches on whether the response's green sheet image is
 * empty. If it is empty, the user goes to the document-upload screen; otherwise the registration
 * result screen opens.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.annual_toll

import ir.elrira.finesdetail.core.domain.getService
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.finesdetail.ui.homeFragment.Service
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.model.api.CarAnnualTaxFileRegistrationRequest
import unnamed.StringResources

class AnnualTollDocRegistrationFragment : BaseInputFragment() {
    override var pageTitle: String
        get() = resources.getString(StringResources.tv_car_annual_toll_doc_title)
        set(value) = Unit

    /**
     * There is only one input, so its value arrives at index 0 of userInput.
     */
    override fun getInputList(): List<InputModel> {
        return listOf(
            InputModel(
                type = InputViewType.OWNER_MOBIL,
                isRequired = true,
                2,
                hint = resources.getString(StringResources.tv_mobile_number),
                bind = "MobileNumber"
            )
        )
    }

    /**
     * Both history flags always read false, and their setters ignore assignments.
     */
    override var hasHistory: Boolean
        get() = false
        set(_) {}

    override var hasInquiryHistory: Boolean
        get() = false
        set(_) {}

    override var product: String? = "v1_InquiryCarAnnualTaxFileRegistrationRequest"

    /**
     * This service key uses a slash, unlike the underscore form used for product.
     */
    override val service: Service?
        get() =getService("v1/CarAnnualTaxFileRegistrationRequest",mainActivity)

    override fun onInquiryButtonClicked(vararg userInput: String) {
        // An empty input array sends nothing.
        if(userInput.isEmpty()) return

        PishkhanSDK.onInquiryButtonClicked(
            "v1_InquiryCarAnnualTaxFileRegistrationRequest",
            CarAnnualTaxFileRegistrationRequest.Input(
                null,
                null,
                "",
                false,
                MobileNumber = userInput.safeGet(0).toString()
            ),
            isCash = true,
            callback = { model, input ->
                val output =  model as? CarAnnualTaxFileRegistrationRequest.Output
                if(output != null){
                    // Without a green sheet image the user has to upload the documents first
                    if(output.isGreenSheetBase64Empty()){
                        // The upload screen gets the same mobile number and the whole response, so
                        // it can continue the registration.
                        start(AnnualTollDocUploadImageFragment().also {
                            it.mobileNumber = userInput.safeGet(0).toString()
                            it.carAnnualTaxFileRegistrationRequestOutput = output
                        })
                    }else{
                        // A null result opens no screen at all, even though the green sheet image
                        // is present.
                        output.result?.let { result ->
                            start(RegistrationFileResultFragment().also { it.output = output }, null)
                        }
                    }
                }
            }
        )
    }
}
