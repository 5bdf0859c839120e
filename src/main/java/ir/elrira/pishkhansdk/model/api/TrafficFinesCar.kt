package ir.elrira.pishkhansdk.model.api

import com.google.gson.annotations.SerializedName
import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import ir.elrira.pishkhansdk.model.app_logic.Messages
import ir.elrira.pishkhansdk.model.app_logic.Prerequisites
import ir.elrira.pishkhansdk.model.app_logic.Query
import ir.elrira.pishkhansdk.model.app_logic.Type

/**
 * Detailed traffic fines of a car or motorcycle plate (services v1_InquiryTrafficFinesCar and
 * v1_InquiryTrafficFinesMotorcycle): one row per violation.
 */
class TrafficFinesCar {
    /**
     * Positional at every call site: mobile, national code, id, plate, token.
     */
    class Input(
        val MobileNumber: String,
        val NationalCode: String,
        id: String? = null,
        val PlateNumber: String,
        token: String? = null
    ) : BaseInputModel(id, token)

    class Output(
        prerequisites: Prerequisites?,
        messages: Messages?,
        query: Query,
        result: List<TrafficFineResult>?,
        description: String?
    ) : BaseResultModel<List<TrafficFineResult>>(query, result, description, prerequisites, messages)

    /**
     * One violation. Only a bill whose payment status is "Unpaid" can be selected and paid.
     */
    data class TrafficFineResult(
        @SerializedName("Amount") val amount: Long,
        @SerializedName("UniqueID") val uniqueID: String,
        @SerializedName("DateTime") val dateTime: String?,
        @SerializedName("Payment") val payment: Payment,
        @SerializedName("ExtraInfo") val extraInfo: ExtraInfo
    )

    data class Payment(
        @SerializedName("Status") val status: Type
    )

    /**
     * delivery and address say where the violation was recorded, type what it was; hasImage tells
     * whether v1/TrafficFinesImages has pictures for it.
     */
    data class ExtraInfo(
        @SerializedName("Delivery") val delivery: String?,
        @SerializedName("Address") val address: String?,
        @SerializedName("Type") val type: String?,
        @SerializedName("HasImage") val hasImage: Boolean
    )
}
