package ir.elrira.pishkhansdk.model.api

import com.google.gson.annotations.SerializedName
import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel

/**
 * The invoice registered for a paid inquiry before it runs. An invoice amount of 0 means the
 * inquiry is free; callers mark the result screen as a paid service when it is above 0.
 */
class InvoiceRegister {
    /**
     * Product is the service being paid for, e.g. "v1_InquiryTrafficFinesCar"; Parameters is the
     * inquiry's input, which the invoice keeps as its query (InvoiceInfo) to run it once paid.
     */
    class Input(
        val Product: String,
        val Parameters: Any?,
        id: String? = null,
        token: String? = null
    ) : BaseInputModel(id, token)

    /**
     * purchaseKey names the invoice: it is paid with InvoicePayment, and a paid inquiry is sent
     * with it.
     */
    data class Output(
        @SerializedName("Invoice") val invoice: Invoice,
        @SerializedName("PurchaseKey") val purchaseKey: String? = null
    )

    /**
     * amount is in rials.
     */
    data class Invoice(
        @SerializedName("Amount") val amount: Long
    )
}
