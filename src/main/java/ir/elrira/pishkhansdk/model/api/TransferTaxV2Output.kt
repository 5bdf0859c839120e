package ir.elrira.pishkhansdk.model.api

import com.google.gson.annotations.SerializedName
import ir.elrira.pishkhansdk.model.app_logic.Type

/**
 * The result rows shared by TransferTaxCarV2 and TransferTaxMotorcycleV2: one row per tax, each
 * a bill. A row whose payment status is "Paid" offers its settlement certificate.
 */
class TransferTaxV2Output {
    data class Result(
        @SerializedName("Type") val type: Type,
        @SerializedName("Amount") val amount: Long,
        @SerializedName("UniqueID") val uniqueID: String?,
        @SerializedName("Payment") val payment: Payment,
        @SerializedName("ExtraInfo") val extraInfo: ExtraInfo?
    )

    data class Payment(
        @SerializedName("Status") val status: Type
    )

    /**
     * The vehicle as the tax office knows it; the first row's copy is shown on the result screen.
     */
    data class ExtraInfo(
        @SerializedName("VehicleSystem") val vehicleSystem: String?,
        @SerializedName("VehicleTip") val vehicleTip: String?,
        @SerializedName("VehicleEngineNumber") val vehicleEngineNumber: String?,
        @SerializedName("VehicleChassisNumber") val vehicleChassisNumber: String?,
        @SerializedName("VehicleFuelType") val vehicleFuelType: String?,
        @SerializedName("VehicleUsage") val vehicleUsage: String?,
        @SerializedName("VehicleModel") val vehicleModel: String?,
        @SerializedName("OwnerName") val ownerName: String?
    )
}
