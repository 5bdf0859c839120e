/*
 * Captures BillsPaymentGetLinkOutput as a Gson TypeToken, so JSON can be deserialized into it.
 */
package ir.elrira.pishkhancore.core

import com.google.gson.reflect.TypeToken

import ir.elrira.pishkhancore.model.BillsPaymentGetLinkOutput

class AyanPaymentOnlinePaymentBillsInvokeInlinedAyanCallDefault1 : TypeToken<BillsPaymentGetLinkOutput>() {
}
