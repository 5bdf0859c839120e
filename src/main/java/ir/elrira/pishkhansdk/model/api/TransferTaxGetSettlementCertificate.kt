/*
 * Defines the request and response models for fetching a settlement certificate by bill ID. Input
 * carries the bill identifier, and Output wraps an optional Result whose certificate URL Gson
 * reads from the CertificateUrl JSON key.
 */
package ir.elrira.pishkhansdk.model.api

import com.google.gson.annotations.SerializedName
import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import ir.elrira.pishkhansdk.model.app_logic.Messages
import ir.elrira.pishkhansdk.model.app_logic.Prerequisites
import ir.elrira.pishkhansdk.model.app_logic.Query

class TransferTaxGetSettlementCertificate {
    /**
     * BillUniqueID comes first; id and requestId default to null.
     */
    class Input(
        val BillUniqueID: String,
        id: String? = null,
        requestId: String? = null,
    ) : BaseInputModel(id, requestId)


    /**
     * Takes prerequisites and messages first but passes them last to BaseResultModel, after query,
     * result and text; only query and text are non-null.
     */
    class Output(
        prerequisites: Prerequisites?,
        messages: Messages?,
        query: Query,
        result: Result?,
        text: String
    ) : BaseResultModel<Result>(
        query,
        result,
        text,
        prerequisites,
        messages,
    )

    /**
     * Both the result and its certificateUrl may be null.
     */
    data class Result(
        @SerializedName("CertificateUrl") val certificateUrl: String?,
    )
}
