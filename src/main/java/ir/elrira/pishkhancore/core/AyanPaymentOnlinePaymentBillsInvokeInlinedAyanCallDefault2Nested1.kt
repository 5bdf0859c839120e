/*
 * A Gson TypeToken subclass that keeps BillsPaymentGetLinkOutput at runtime, so Gson can build
 * that type from JSON.
 */
package ir.elrira.pishkhancore.core

import com.google.gson.reflect.TypeToken

import ir.elrira.pishkhancore.model.BillsPaymentGetLinkOutput

class AyanPaymentOnlinePaymentBillsInvokeInlinedAyanCallDefault2Nested1 : TypeToken<BillsPaymentGetLinkOutput>() {
}
