package ir.elrira.pishkhansdk.model.api

import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import ir.elrira.pishkhansdk.model.app_logic.Messages
import ir.elrira.pishkhansdk.model.app_logic.Prerequisites
import ir.elrira.pishkhansdk.model.app_logic.Query

class TransferTaxGetSettlementCertificate {
    /**
     * BillUniqueID comes first; requestId has no default and must be passed, even as null.
     */
    class Input(
        val BillUniqueID: String,
        id: String? = null,
        requestId: String?,
    ) : BaseInputModel(id, requestId)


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
     * Both the result and its CertificateUrl may be null.
     */
    data class Result(
        val CertificateUrl: String?,
    )
}
