package ir.elrira.pishkhansdk.model.api

import com.google.gson.annotations.SerializedName
import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import ir.elrira.pishkhansdk.model.app_logic.Messages
import ir.elrira.pishkhansdk.model.app_logic.Prerequisites
import ir.elrira.pishkhansdk.model.app_logic.Query

/**
 * Registers the vehicle file the annual tax needs (service
 * v1_InquiryCarAnnualTaxFileRegistrationRequest): first sent with an empty image, then, after
 * payment, again with the purchase key and the green sheet's photo as Base64.
 */
class CarAnnualTaxFileRegistrationRequest {
    /**
     * Positional at every call site: id, purchase key, image, IsLegal, then MobileNumber by name.
     */
    class Input(
        id: String?,
        val PurchaseKey: String?,
        val GreenSheetBase64Image: String,
        val IsLegal: Boolean,
        val MobileNumber: String,
        token: String? = null
    ) : BaseInputModel(id, token)

    class Output(
        prerequisites: Prerequisites?,
        messages: Messages?,
        query: Query,
        result: Result?,
        description: String?,
        /**
         * The paid invoice's key; it finds the invoice again after the bank returns.
         */
        @SerializedName("PurchaseKey") val purchaseKey: String
    ) : BaseResultModel<Result>(query, result, description, prerequisites, messages) {
        /**
         * True when the request went out without a photo: the query has no
         * GreenSheetBase64Image value, or an empty one. The photo still has to be uploaded.
         */
        fun isGreenSheetBase64Empty(): Boolean =
            query.parameters.firstOrNull { it.key == "GreenSheetBase64Image" }?.value.isNullOrEmpty()
    }

    data class Result(
        @SerializedName("Description") val description: String?,
        @SerializedName("PlateNumber") val plateNumber: String?,
        val VIN: String?,
        @SerializedName("NationalCode") val nationalCode: String?
    )
}
