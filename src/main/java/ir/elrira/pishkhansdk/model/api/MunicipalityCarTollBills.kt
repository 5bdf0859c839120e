/*
 * Models the request and answer of the city traffic-plan toll inquiry. Input carries the plate,
 * with city and police code optional. Output wraps a list of Result bills in the shared
 * BaseResultModel envelope, and each bill's Payment holds the status that decides whether it can
 * be paid.
 */
package ir.elrira.pishkhansdk.model.api

import com.google.gson.annotations.SerializedName
import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import ir.elrira.pishkhansdk.model.app_logic.Messages
import ir.elrira.pishkhansdk.model.app_logic.Prerequisites
import ir.elrira.pishkhansdk.model.app_logic.Query
import ir.elrira.pishkhansdk.model.app_logic.Type

/**
 * City traffic-plan tolls of a plate (service v1_InquiryMunicipalityCarTollBills), one bill per
 * day or passage.
 */
class MunicipalityCarTollBills {
    /**
     * Both base fields are null, so no Service or ClientAppName is sent; a null CityName or
     * PoliceCode is also left out.
     */
    class Input(
        val CityName: String?,
        val PlateNumber: String,
        val PoliceCode: String?
    ) : BaseInputModel(null, null)

    /**
     * Takes the envelope parts in its own order and passes them to BaseResultModel in that class's
     * order; a null list means no bills were found.
     */
    class Output(
        prerequisites: Prerequisites?,
        messages: Messages?,
        query: Query,
        result: List<Result>?,
        description: String?
    ) : BaseResultModel<List<Result>>(query, result, description, prerequisites, messages)

    /**
     * A bill is payable when payment.status.name is "Unpaid".
     */
    data class Result(
        @SerializedName("Amount") val amount: Long,
        @SerializedName("DateTime") val dateTime: String?,
        @SerializedName("UniqueID") val uniqueID: String,
        @SerializedName("Payment") val payment: Payment
    )

    data class Payment(
        @SerializedName("Status") val status: Type
    )
}
