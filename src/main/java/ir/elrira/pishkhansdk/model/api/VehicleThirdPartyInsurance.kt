package ir.elrira.pishkhansdk.model.api

import com.google.gson.annotations.SerializedName
import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import ir.elrira.pishkhansdk.model.app_logic.Messages
import ir.elrira.pishkhansdk.model.app_logic.Prerequisites
import ir.elrira.pishkhansdk.model.app_logic.Query

/**
 * A third-party insurance policy by the owner's national code and the policy's unique code
 * (service v1_InquiryVehicleThirdPartyInsurance).
 */
class VehicleThirdPartyInsurance {
    /**
     * Positional at every call site: id, unique code, national code, token.
     */
    class Input(
        id: String? = null,
        val InsuranceUniqueCode: String,
        val NationalCode: String,
        token: String? = null
    ) : BaseInputModel(id, token)

    class Output(
        prerequisites: Prerequisites?,
        messages: Messages?,
        query: Query,
        result: Result?,
        description: String?
    ) : BaseResultModel<Result>(query, result, description, prerequisites, messages)

    /**
     * The dates are ISO date-time strings.
     */
    data class Result(
        @SerializedName("FullName") val fullName: String?,
        @SerializedName("CompanyName") val companyName: String?,
        @SerializedName("InsuranceType") val insurancetype: String?,
        @SerializedName("DateTimeStart") val dateTimeStart: String?,
        @SerializedName("DateTimeEnd") val dateTimeEnd: String?,
        @SerializedName("DateTimeIssue") val dateTimeIssue: String?,
        @SerializedName("PlateNumber") val plateNumber: String?,
        @SerializedName("ChassisNumber") val chassisNumber: String?,
        val VIN: String?,
        @SerializedName("VehicleName") val vehicleName: String?,
        @SerializedName("Financial") val financial: Obligation,
        @SerializedName("Driver") val driver: Obligation,
        @SerializedName("Passenger") val passenger: Obligation
    )

    /**
     * One cover of the policy: its no-claims discount, years without damage and the amount
     * covered, in rials.
     */
    data class Obligation(
        @SerializedName("DiscountPercent") val discountPercent: String?,
        @SerializedName("NumberOfYearsWithoutDamage") val numberOfYearsWithoutDamage: String?,
        @SerializedName("Obligations") val obligations: Long
    )
}
