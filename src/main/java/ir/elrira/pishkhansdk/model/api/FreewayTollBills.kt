package ir.elrira.pishkhansdk.model.api

import com.google.gson.annotations.SerializedName
import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import ir.elrira.pishkhansdk.model.app_logic.Messages
import ir.elrira.pishkhansdk.model.app_logic.Prerequisites
import ir.elrira.pishkhansdk.model.app_logic.Query

/**
 * Unpaid freeway tolls of a plate (service v2_InquiryFreewayTollBills), grouped per freeway or
 * toll title; paying a group pays all its bills.
 */
class FreewayTollBills {
    class Input(
        @SerializedName("PlateNumber") val plateNumber: String,
        @SerializedName("TraceNumber") val traceNumber: String? = null
    ) : BaseInputModel(null, null)

    class Output(
        prerequisites: Prerequisites?,
        messages: Messages?,
        query: Query,
        result: List<Result>?,
        description: String?
    ) : BaseResultModel<List<Result>>(query, result, description, prerequisites, messages)

    /**
     * One group: count bills totalling amount.
     */
    data class Result(
        @SerializedName("Title") val title: String?,
        @SerializedName("Count") val count: Int,
        @SerializedName("Amount") val amount: Long,
        @SerializedName("Bills") val bills: List<Bill>
    )

    data class Bill(
        @SerializedName("UniqueID") val uniqueID: String,
        @SerializedName("DateTime") val dateTime: String,
        @SerializedName("Amount") val amount: Long,
        @SerializedName("ExtraInfo") val extraInfo: ExtraInfo
    )

    /**
     * Where and when the vehicle passed; dateTimeTraverse is an ISO date-time string.
     */
    data class ExtraInfo(
        @SerializedName("DateTimeTraverse") val dateTimeTraverse: String,
        @SerializedName("Freeway") val freeway: String
    )
}
