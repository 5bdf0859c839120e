package ir.elrira.pishkhansdk.model.api

import com.google.gson.annotations.SerializedName
import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import ir.elrira.pishkhansdk.model.app_logic.Messages
import ir.elrira.pishkhansdk.model.app_logic.Prerequisites
import ir.elrira.pishkhansdk.model.app_logic.Query

/**
 * Status of a car's identification documents, the card and the ownership document (green sheet)
 * (service v1_InquiryIdentificationDocumentsStatusCar).
 */
class IdentificationDocumentsStatusCar {
    /**
     * The current screen names NationalCode and MobileNumber in the first two places and passes
     * id and token as null.
     */
    class Input(
        val NationalCode: String,
        val MobileNumber: String,
        id: String? = null,
        val PlateNumber: String,
        token: String? = null
    ) : BaseInputModel(id, token)

    class Output(
        prerequisites: Prerequisites?,
        messages: Messages?,
        query: Query,
        result: Result?,
        description: String?
    ) : BaseResultModel<Result>(query, result, description, prerequisites, messages)

    data class Result(
        @SerializedName("Card") val card: Card?,
        @SerializedName("Document") val document: Document?
    )

    /**
     * title is the card's status; IsSmart is null when unknown. Dates are ISO date-time strings.
     */
    data class Card(
        @SerializedName("Title") val title: String?,
        val IsSmart: Boolean?,
        @SerializedName("Type") val type: String?,
        @SerializedName("DateTime") val dateTime: String?,
        @SerializedName("IssuanceDateTime") val issuanceDateTime: String?,
        @SerializedName("PostalBarcode") val postalBarcode: String?
    )

    data class Document(
        @SerializedName("Title") val title: String?,
        @SerializedName("Type") val type: String?,
        @SerializedName("DateTime") val dateTime: String?,
        @SerializedName("IssuanceDateTime") val issuanceDateTime: String?,
        @SerializedName("PostalBarcode") val postalBarcode: String?
    )
}
