/*
 * Describes the older vehicle authenticity answer for reading only. Output wraps one Result in the
 * shared BaseResultModel envelope. Result holds the vehicle's text fields plus nested blocks for
 * fine, freeway-toll and tax debts, insurance, technical diagnosis and factory warranty. Every
 * nested block and every field is nullable, so the answer may omit any of them and readers must
 * check each one before use.
 */
package ir.elrira.pishkhansdk.model.api

import com.google.gson.annotations.SerializedName
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import ir.elrira.pishkhansdk.model.app_logic.Messages
import ir.elrira.pishkhansdk.model.app_logic.Prerequisites
import ir.elrira.pishkhansdk.model.app_logic.Query

/**
 * The older vehicle authenticity answer, still rendered by the result screen. No current screen
 * sends its request, so only the Output is modelled.
 */
class VehicleAuthenticity {
    /**
     * Reorders its arguments into BaseResultModel's order (query, result, description,
     * prerequisites, messages); a null result means nothing was found.
     */
    class Output(
        prerequisites: Prerequisites?,
        messages: Messages?,
        query: Query,
        result: Result?,
        description: String?
    ) : BaseResultModel<Result>(query, result, description, prerequisites, messages)

    /**
     * status is the transfer status and ownershipChanged the number of ownership transfers.
     */
    data class Result(
        @SerializedName("Tip") val tip: String?,
        @SerializedName("Color") val color: String?,
        @SerializedName("Model") val model: String?,
        @SerializedName("Type") val type: String?,
        @SerializedName("Fuel") val fuel: String?,
        @SerializedName("Status") val status: String?,
        @SerializedName("OwnershipChanged") val ownershipChanged: String?,
        @SerializedName("TrafficFinesDebtStatus") val trafficFinesDebtStatus: DebtStatus?,
        @SerializedName("FreewayTollsDebtStatus") val freewayTollsDebtStatus: DebtStatus?,
        @SerializedName("TaxDebtStatus") val taxDebtStatus: DebtStatus?,
        @SerializedName("Insurance") val insurance: Insurance?,
        @SerializedName("TechnicalDiagnosisStatus") val technicalDiagnosisStatus: TechnicalDiagnosisStatus?,
        @SerializedName("FactoryInformation") val factoryInformation: FactoryInformation?
    )

    /**
     * Used by all three debt fields of Result. amount is a nullable Long, so a missing amount
     * reads as null rather than 0, and description carries the accompanying text.
     */
    data class DebtStatus(
        @SerializedName("Amount") val amount: Long?,
        @SerializedName("Description") val description: String?
    )

    /**
     * usage lists the insurance claims, one text per claim.
     */
    data class Insurance(
        @SerializedName("StartDate") val startDate: String?,
        @SerializedName("EndDate") val endDate: String?,
        @SerializedName("Usage") val usage: List<String>?
    )

    /**
     * The technical examination state: fuel system, status text and validity date, all kept as
     * text.
     */
    data class TechnicalDiagnosisStatus(
        @SerializedName("FuelSystem") val fuelSystem: String?,
        @SerializedName("Status") val status: String?,
        @SerializedName("ValidityDate") val validityDate: String?
    )

    data class FactoryInformation(
        @SerializedName("WarrantyStartDate") val warrantyStartDate: String?,
        @SerializedName("WarrantyEndDate") val warrantyEndDate: String?,
        @SerializedName("WarrantyStatus") val warrantyStatus: String?
    )
}
