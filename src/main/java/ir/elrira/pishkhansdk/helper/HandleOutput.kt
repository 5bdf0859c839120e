package ir.elrira.pishkhansdk.helper

import ir.elrira.pishkhansdk.model.api.CarAnnualTaxFileRegistrationRequest
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel

/**
 * SDK calls whose answer is handed to the caller as it is, without an invoice.
 */
object HandleOutput {
    /**
     * Sends the annual-tax vehicle file registration (service
     * v1_InquiryCarAnnualTaxFileRegistrationRequest), e.g. with the green sheet's photo after the
     * registration was paid, and passes the answer to callback.
     */
    fun callCarAnnualTaxFileRegistrationRequest(
        input: CarAnnualTaxFileRegistrationRequest.Input,
        callback: (BaseResultModel<*>) -> Unit
    ) {
        PishkhanSDK.onInquiryButtonClicked(
            "v1_InquiryCarAnnualTaxFileRegistrationRequest",
            input,
            true
        ) { result, _ -> callback(result) }
    }
}
