package ir.elrira.pishkhansdk.model.api

import com.google.gson.annotations.SerializedName
import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import ir.elrira.pishkhansdk.model.app_logic.Messages
import ir.elrira.pishkhansdk.model.app_logic.Prerequisites
import ir.elrira.pishkhansdk.model.app_logic.Query

/**
 * The vehicles a plate has been attached to (service v1_InquiryPlateNumberHistory).
 */
class CarPlateNumberHistory {
    /**
     * Positional at the call site: mobile, national code, id (passed as ""), plate, token.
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
        result: Result?,
        description: String?
    ) : BaseResultModel<Result>(query, result, description, prerequisites, messages)

    data class Result(
        @SerializedName("PlateStatus") val plateStatus: String?,
        @SerializedName("TraceNumber") val traceNumber: String?,
        @SerializedName("PlateHistory") val plateHistory: List<PlateHistory>
    )

    /**
     * detachDate is null while the plate is still on this vehicle.
     */
    data class PlateHistory(
        @SerializedName("VehicleBrand") val vehicleBrand: String?,
        @SerializedName("VehicleType") val vehicleType: String?,
        @SerializedName("VehicleModel") val vehicleModel: String?,
        @SerializedName("AttachDate") val attachDate: PlateDate,
        @SerializedName("DetachDate") val detachDate: PlateDate?
    )

    /**
     * persian is the date as shown, e.g. "1402/05/10".
     */
    data class PlateDate(
        @SerializedName("Persian") val persian: String?
    )
}
