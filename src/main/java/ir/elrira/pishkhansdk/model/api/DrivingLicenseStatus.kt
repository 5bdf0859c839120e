/*
 * Request and reply models for the driving-licence status inquiry. Input is what gets sent, and
 * Output is parsed from the answer. Output's result holds the licences that the existing comments
 * describe, next to the query, prerequisites and messages carried by BaseResultModel.
 */
package ir.elrira.pishkhansdk.model.api

import com.google.gson.annotations.SerializedName
import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import ir.elrira.pishkhansdk.model.app_logic.Messages
import ir.elrira.pishkhansdk.model.app_logic.Prerequisites
import ir.elrira.pishkhansdk.model.app_logic.Query

/**
 * The driving licences of a person (service v1_InquiryDrivingLicenseStatus), one Result each.
 */
class DrivingLicenseStatus {
    /**
     * Always hands null id and token to BaseInputModel, so this inquiry sends neither. CallbackUrl
     * and ExtraParameters default to null when the caller leaves them out.
     */
    class Input(
        val MobileNumber: String,
        val NationalCode: String,
        val CallbackUrl: String? = null,
        val ExtraParameters: String? = null
    ) : BaseInputModel(null, null)

    /**
     * The result is a nullable list rather than one Result, so a reader must handle both null and
     * an empty list before showing licences.
     */
    class Output(
        prerequisites: Prerequisites?,
        messages: Messages?,
        query: Query,
        result: List<Result>?,
        description: String?
    ) : BaseResultModel<List<Result>>(query, result, description, prerequisites, messages)

    /**
     * type is the licence class (e.g. "پایه یکم"), status its stage; barcode is copied by the user.
     */
    data class Result(
        @SerializedName("Type") val type: String?,
        @SerializedName("FirstName") val firstName: String?,
        @SerializedName("LastName") val lastName: String?,
        @SerializedName("NationalCode") val nationalCode: String?,
        @SerializedName("Number") val number: String?,
        @SerializedName("Status") val status: String?,
        @SerializedName("DateTime") val dateTime: String?,
        @SerializedName("ValidityPeriodInYears") val validityPeriodInYears: Int?,
        @SerializedName("Barcode") val barcode: String
    )
}
