package ir.elrira.pishkhansdk.helper

import ir.elrira.pishkhansdk.model.api.InvoiceInfo

/**
 * Invoices of paid inquiries.
 */
object PaymentHelper {
    /**
     * Looks the invoice up by its purchase key (InvoiceInfo on the services client) and hands it to
     * onResult; its query holds the parameters of the inquiry it paid for. A failure goes to the
     * client's common handling and onResult isn't called.
     */
    fun getInvoiceInfo(purchaseKey: String, onResult: (InvoiceInfo.Output) -> Unit) {
        PishkhanSDK.servicesApi.simpleCall<InvoiceInfo.Output>("InvoiceInfo", InvoiceInfo.Input(purchaseKey)) { output ->
            output?.let(onResult)
        }
    }
}
