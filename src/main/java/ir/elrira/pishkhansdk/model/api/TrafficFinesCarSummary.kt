package ir.elrira.pishkhansdk.model.api

import com.google.gson.annotations.SerializedName
import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import ir.elrira.pishkhansdk.model.app_logic.Messages
import ir.elrira.pishkhansdk.model.app_logic.Prerequisites
import ir.elrira.pishkhansdk.model.app_logic.Query

/**
 * Total traffic fines of a plate without the owner's details (services
 * v1_InquiryTrafficFinesCarSummary and v1_InquiryTrafficFinesMotorcycleSummary): one bill.
 */
class TrafficFinesCarSummary {
    /**
     * vehicleNumber is the plate and goes out as PlateNumber; carName and documentType are passed
     * as null by every caller.
     */
    class Input(
        @SerializedName("CarName") val carName: String?,
        @SerializedName("PlateNumber") val vehicleNumber: String,
        @SerializedName("DocumentType") val documentType: String?
    ) : BaseInputModel(null, null)

    class Output(
        prerequisites: Prerequisites?,
        messages: Messages?,
        query: Query,
        result: Result?,
        description: String?
    ) : BaseResultModel<Result>(query, result, description, prerequisites, messages)

    /**
     * The whole debt as one bill, paid by its uniqueID.
     */
    data class Result(
        @SerializedName("Amount") val amount: Long,
        @SerializedName("UniqueID") val uniqueID: String,
        @SerializedName("ExtraInfo") val extraInfo: ExtraInfo?
    )

    data class ExtraInfo(
        @SerializedName("ComplaintStatus") val complaintStatus: String?,
        @SerializedName("ComplaintCode") val complaintCode: String?
    )
}
