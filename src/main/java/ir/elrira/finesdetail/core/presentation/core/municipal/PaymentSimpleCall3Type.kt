/*
 * Gson TypeToken for BillsPayment.Output, used by PaymentSimpleCall3.
 */
package ir.elrira.finesdetail.core.presentation.core.municipal

import com.google.gson.reflect.TypeToken

import ir.elrira.pishkhansdk.model.api.BillsPayment

class PaymentSimpleCall3Type : TypeToken<BillsPayment.Output>() {
}
