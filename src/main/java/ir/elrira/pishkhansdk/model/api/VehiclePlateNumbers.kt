/*
 * Models the inquiry for the plates held under a national code. Input sends the mobile and
 * national code, with optional callback and extra parameters, and Output wraps a list of plate
 * items in the shared envelope. Each item carries a revoked flag, and revokedDetail is read only
 * for revoked items.
 */
package ir.elrira.pishkhansdk.model.api

import com.google.gson.annotations.SerializedName
import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import ir.elrira.pishkhansdk.model.app_logic.Messages
import ir.elrira.pishkhansdk.model.app_logic.Prerequisites
import ir.elrira.pishkhansdk.model.app_logic.Query

/**
 * The plates registered to a national code (service v1_InquiryVehiclePlateNumbers).
 */
class VehiclePlateNumbers {
    /**
     * CallbackUrl and ExtraParameters default to null and are then left out of the request, as are
     * the two null base fields.
     */
    class Input(
        val MobileNumber: String,
        val NationalCode: String,
        val CallbackUrl: String? = null,
        val ExtraParameters: String? = null
    ) : BaseInputModel(null, null)

    class Output(
        prerequisites: Prerequisites?,
        messages: Messages?,
        query: Query,
        result: List<VehiclePlateNumbersItem>?,
        description: String?
    ) : BaseResultModel<List<VehiclePlateNumbersItem>>(query, result, description, prerequisites, messages)

    /**
     * A revoked plate is no longer active; revokedDetail then says when and why.
     */
    data class VehiclePlateNumbersItem(
        @SerializedName("PlateNumber") val plateNumber: String?,
        @SerializedName("Revoked") val revoked: Boolean,
        @SerializedName("RevokedDetail") val revokedDetail: RevokedDetail?,
        @SerializedName("SerialNumber") val serialNumber: String?
    )

    data class RevokedDetail(
        @SerializedName("DateTime") val dateTime: String?,
        @SerializedName("Description") val description: String?
    )
}
