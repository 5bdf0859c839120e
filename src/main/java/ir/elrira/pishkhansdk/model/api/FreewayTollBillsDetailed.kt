package ir.elrira.pishkhansdk.model.api

import com.google.gson.annotations.SerializedName
import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import ir.elrira.pishkhansdk.model.app_logic.Messages
import ir.elrira.pishkhansdk.model.app_logic.Prerequisites
import ir.elrira.pishkhansdk.model.app_logic.Query
import ir.elrira.pishkhansdk.model.app_logic.Type

/**
 * Every freeway passage of a plate, with the owner's national code and mobile (service
 * v1_InquiryFreewayTollBillsDetailed); one bill per passage.
 */
class FreewayTollBillsDetailed {
    /**
     * queryParameter is the plate. paymentToken goes to BaseInputModel's token slot.
     */
    class Input(
        @SerializedName("PlateNumber") val queryParameter: String,
        @SerializedName("MobileNumber") val mobile: String,
        @SerializedName("NationalCode") val nationalCode: String,
        paymentToken: String? = null,
        id: String? = null
    ) : BaseInputModel(id, paymentToken)

    class Output(
        prerequisites: Prerequisites?,
        messages: Messages?,
        query: Query,
        result: List<Result>?,
        description: String?
    ) : BaseResultModel<List<Result>>(query, result, description, prerequisites, messages)

    data class Result(
        @SerializedName("Amount") val amount: Long,
        @SerializedName("DateTime") val dateTime: String,
        @SerializedName("UniqueID") val uniqueID: String,
        @SerializedName("Type") val type: Type,
        @SerializedName("Payment") val payment: Payment,
        @SerializedName("ExtraInfo") val extraInfo: ExtraInfo
    )

    data class Payment(
        @SerializedName("Status") val status: Type
    )

    /**
     * dateTimeTraverse is an ISO date-time string; the result screen groups passages by its date.
     */
    data class ExtraInfo(
        @SerializedName("DateTimeTraverse") val dateTimeTraverse: String,
        @SerializedName("Freeway") val freeway: String
    )
}
