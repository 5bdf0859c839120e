package ir.elrira.pishkhansdk.model.api

import com.google.gson.annotations.SerializedName
import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import ir.elrira.pishkhansdk.model.app_logic.Messages
import ir.elrira.pishkhansdk.model.app_logic.Prerequisites
import ir.elrira.pishkhansdk.model.app_logic.Query

/**
 * Municipal annual tax of a car by plate, VIN and owner's national code (service
 * v1_InquiryCarAnnualTaxBills). When the vehicle has no file yet the answer carries
 * prerequisites.fileRegistration instead of a result.
 */
class CarAnnualTaxBills {
    /**
     * The first three are passed as null by every caller; the rest are named.
     */
    class Input(
        id: String? = null,
        token: String? = null,
        val EngineNumber: String? = null,
        @SerializedName("PlateNumber") val plateNumber: String,
        @SerializedName("VIN") val vin: String,
        @SerializedName("NationalCode") val nationalCode: String
    ) : BaseInputModel(id, token)

    class Output(
        prerequisites: Prerequisites?,
        messages: Messages?,
        query: Query,
        result: Result?,
        description: String?
    ) : BaseResultModel<Result>(query, result, description, prerequisites, messages)

    /**
     * amount is the whole debt, paid as one bill by uniqueID. An empty taxCalculations means
     * nothing is owed and the settlement certificate can be fetched with uniqueID.
     */
    data class Result(
        @SerializedName("Amount") val amount: Long,
        @SerializedName("UniqueID") val uniqueID: String,
        @SerializedName("ExtraInfo") val extraInfo: ExtraInfo,
        @SerializedName("TaxCalculations") val taxCalculations: List<TaxCalculations>
    )

    data class ExtraInfo(
        @SerializedName("FullName") val fullName: String?,
        @SerializedName("VehicleUsage") val vehicleUsage: String?,
        @SerializedName("VehicleSystem") val vehicleSystem: String?,
        @SerializedName("VehicleModel") val vehicleModel: String?,
        @SerializedName("VehicleFuelType") val vehicleFuelType: String?
    )

    /**
     * One year (or period) of the tax, described by description; amounts in rials.
     */
    data class TaxCalculations(
        @SerializedName("Description") val description: String?,
        @SerializedName("Tax") val tax: Long,
        @SerializedName("TotalFrazzle") val totalFrazzle: Long,
        @SerializedName("Penalty") val penalty: Long,
        @SerializedName("Remain") val remain: Long,
        @SerializedName("Debit") val debit: Long,
        @SerializedName("Credit") val credit: Long,
        @SerializedName("Total") val total: Long
    )
}
