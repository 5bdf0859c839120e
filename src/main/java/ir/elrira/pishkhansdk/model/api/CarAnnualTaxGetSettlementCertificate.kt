/*
 * Request and response models for a settlement certificate call. Input and Output forward their
 * shared fields to BaseInputModel and BaseResultModel, and Output's payload is the nullable Result
 * below.
 */
package ir.elrira.pishkhansdk.model.api

import com.google.gson.annotations.SerializedName
import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import ir.elrira.pishkhansdk.model.app_logic.Messages
import ir.elrira.pishkhansdk.model.app_logic.Prerequisites
import ir.elrira.pishkhansdk.model.app_logic.Query

class CarAnnualTaxGetSettlementCertificate {
    /**
     * Only Service has a default, an empty string, so ClientAppName and BillUniqueID must always
     * be passed.
     */
    class Input(
        Service: String? = "",
        ClientAppName: String?,
        val BillUniqueID: String
    ) : BaseInputModel(Service, ClientAppName)

    /**
     * The base receives the arguments in a different order: Query, Result and Description first,
     * then Prerequisites and Messages.
     */
    class Output(
        Prerequisites: Prerequisites?,
        Messages: Messages?,
        Query: Query,
        Result: Result?,
        Description: String
    ) : BaseResultModel<Result?>(
        Query,
        Result,
        Description,
        Prerequisites,
        Messages
    )


    /**
     * Both Result and certificateUrl may be null, so callers must handle a missing link.
     */
    data class Result(@SerializedName("CertificateUrl") val certificateUrl: String?)
}
