package ir.elrira.pishkhansdk.model.api

import com.google.gson.annotations.SerializedName
import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import ir.elrira.pishkhansdk.model.app_logic.Messages
import ir.elrira.pishkhansdk.model.app_logic.Prerequisites
import ir.elrira.pishkhansdk.model.app_logic.Query

/**
 * A registered invoice looked up again by its purchase key, e.g. after the bank returns. query
 * holds the parameters of the inquiry the invoice paid for (such as MobileNumber).
 */
class InvoiceInfo {
    class Input(
        val PurchaseKey: String,
        id: String? = null,
        token: String? = null
    ) : BaseInputModel(id, token)

    class Output(
        prerequisites: Prerequisites?,
        messages: Messages?,
        query: Query,
        result: InvoiceRegister.Invoice?,
        description: String?,
        /**
         * The service the invoice paid for, e.g. "v1_InquiryTrafficFinesCar".
         */
        @SerializedName("Product") val product: String? = null
    ) : BaseResultModel<InvoiceRegister.Invoice>(query, result, description, prerequisites, messages)
}
