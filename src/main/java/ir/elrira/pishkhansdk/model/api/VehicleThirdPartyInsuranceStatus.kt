/*
 * Models the third-party insurance validity check for one plate. Input sends the plate and passes
 * id and token to BaseInputModel. Output wraps a single Result made of a valid flag and an
 * expiration text.
 */
package ir.elrira.pishkhansdk.model.api

import com.google.gson.annotations.SerializedName
import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import ir.elrira.pishkhansdk.model.app_logic.Messages
import ir.elrira.pishkhansdk.model.app_logic.Prerequisites
import ir.elrira.pishkhansdk.model.app_logic.Query

/**
 * Whether a plate has valid third-party insurance, and until when (service
 * v1_InquiryVehicleThirdPartyInsuranceStatus).
 */
class VehicleThirdPartyInsuranceStatus {
    /**
     * In positional order the arguments are id, plate, token; with named arguments only
     * PlateNumber is required.
     */
    class Input(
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

    /**
     * expiration is the end date as shown.
     */
    data class Result(
        @SerializedName("Valid") val valid: Boolean,
        @SerializedName("Expiration") val expiration: String?
    )
}
