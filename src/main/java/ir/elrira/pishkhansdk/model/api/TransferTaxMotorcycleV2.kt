package ir.elrira.pishkhansdk.model.api

import com.google.gson.annotations.SerializedName
import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import ir.elrira.pishkhansdk.model.app_logic.Messages
import ir.elrira.pishkhansdk.model.app_logic.Prerequisites
import ir.elrira.pishkhansdk.model.app_logic.Query

/**
 * Transfer tax of a motorcycle (service v2_InquiryTransferTaxMotorcycle); same answer as
 * TransferTaxCarV2.
 */
class TransferTaxMotorcycleV2 {
    /**
     * birthDay is the owner's Persian birth date "y/m/d" and goes out as DateOfBirth, as in
     * TransferTaxCarV2.
     */
    class Input(
        @SerializedName("PlateNumber") val plateNumber: String,
        @SerializedName("NationalCode") val nationalCode: String,
        @SerializedName("DateOfBirth") val birthDay: String,
        id: String? = null,
        requestId: String? = null
    ) : BaseInputModel(id, requestId)

    class Output(
        prerequisites: Prerequisites?,
        messages: Messages?,
        query: Query,
        list: List<TransferTaxV2Output.Result>?,
        text: String?
    ) : BaseResultModel<List<TransferTaxV2Output.Result>>(query, list, text, prerequisites, messages)
}
