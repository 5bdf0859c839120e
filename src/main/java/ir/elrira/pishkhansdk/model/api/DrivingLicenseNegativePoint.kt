package ir.elrira.pishkhansdk.model.api

import com.google.gson.annotations.SerializedName
import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import ir.elrira.pishkhansdk.model.app_logic.Messages
import ir.elrira.pishkhansdk.model.app_logic.Prerequisites
import ir.elrira.pishkhansdk.model.app_logic.Query

/**
 * Negative points of a driving licence (service v1_InquiryDrivingLicenseNegativePoint).
 */
class DrivingLicenseNegativePoint {
    class Input(
        val LicenseNumber: String,
        val MobileNumber: String,
        val NationalCode: String,
        val Billing: String? = null,
        val DeviceId: String? = null
    ) : BaseInputModel(null, null)

    class Output(
        prerequisites: Prerequisites?,
        messages: Messages?,
        query: Query,
        result: Result?,
        description: String?
    ) : BaseResultModel<Result>(query, result, description, prerequisites, messages)

    /**
     * rule is the law article applied, point the negative points; allowedToDrive false means the
     * licence is suspended.
     */
    data class Result(
        @SerializedName("Rule") val rule: String?,
        @SerializedName("Point") val point: String?,
        @SerializedName("AllowedToDrive") val allowedToDrive: Boolean?
    )
}
