/*
 * Groups a request model and a response model whose payload is a nullable list of
 * TransferTaxV2Output.Result items, both built on the shared base models.
 */
package ir.elrira.pishkhansdk.model.api

import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import ir.elrira.pishkhansdk.model.app_logic.Messages
import ir.elrira.pishkhansdk.model.app_logic.Prerequisites
import ir.elrira.pishkhansdk.model.app_logic.Query

class TransferTaxCarV2 {
    /**
     * id defaults to null but requestId has no default, so callers must always pass it, even as
     * null; both go straight to BaseInputModel rather than becoming properties declared here.
     */
    class Input(
        id: String? = null,
        val DateOfBirth: String,
        val NationalCode: String,
        val PlateNumber: String,
        requestId: String?,
    ) : BaseInputModel(id, requestId)


    /**
     * Takes prerequisites and messages first but passes them last to BaseResultModel, after query,
     * list and text, so the two argument orders must not be mixed up.
     */
    class Output(
        prerequisites: Prerequisites?,
        messages: Messages?,
        query: Query,
        list: List<TransferTaxV2Output.Result>?,
        text: String
    ) : BaseResultModel<List<TransferTaxV2Output.Result>>(
        query,
        list,
        text,
        prerequisites,
        messages,
    )
}
