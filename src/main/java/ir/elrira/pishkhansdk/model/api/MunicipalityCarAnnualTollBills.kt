package ir.elrira.pishkhansdk.model.api

import com.google.gson.annotations.SerializedName
import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import ir.elrira.pishkhansdk.model.app_logic.Messages
import ir.elrira.pishkhansdk.model.app_logic.Prerequisites
import ir.elrira.pishkhansdk.model.app_logic.Query

/**
 * The older municipal annual-toll inquiry (service v1_InquiryMunicipalityCarAnnualTollBills, as
 * the older screens call it); the current annual-toll screen uses CarAnnualTaxBills.
 */
class MunicipalityCarAnnualTollBills {
    class Input(
        val TechnicalCharacteristicsNumber: String?,
        val EngineNumber: String?,
        val NationalCode: String,
        @SerializedName("PlateNumber") val MunicipalityCarAnnualTollPlateNumber: String,
        val CallbackUrl: String?,
        val ExtraParameters: String?,
        val VIN: String
    ) : BaseInputModel(null, null)

    class Output(
        prerequisites: Prerequisites?,
        messages: Messages?,
        query: Query,
        result: Result?,
        description: String?
    ) : BaseResultModel<Result>(query, result, description, prerequisites, messages)

    data class Result(
        @SerializedName("Amount") val amount: Long,
        @SerializedName("ExtraInfo") val extraInfo: ExtraInfo
    )

    /**
     * The parts of the debt (toll, wear, penalty) and the owner's name.
     */
    data class ExtraInfo(
        @SerializedName("Debt") val debt: Long,
        @SerializedName("Frazzle") val frazzle: Long,
        @SerializedName("Penalty") val penalty: Long,
        @SerializedName("FullName") val fullName: String?
    )
}
