package ir.elrira.pishkhansdk.model.api

import com.google.gson.annotations.SerializedName
import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel

/**
 * The invoice registered for a paid inquiry before it runs. An invoice amount of 0 means the
 * inquiry is free; callers mark the result screen as a paid service when it is above 0.
 */
class InvoiceRegister {
    /**
     * Product is the service being paid for, e.g. "v1_InquiryTrafficFinesCar".
     */
    class Input(
        val Product: String,
        id: String? = null,
        token: String? = null
    ) : BaseInputModel(id, token)

    data class Output(
        @SerializedName("Invoice") val invoice: Invoice
    )

    /**
     * amount is in rials.
     */
    data class Invoice(
        @SerializedName("Amount") val amount: Long
    )
}
