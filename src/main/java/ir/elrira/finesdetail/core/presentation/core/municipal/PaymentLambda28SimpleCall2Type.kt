/*
 * Captures BillsPayment.Output as a Gson TypeToken so its generic type survives at runtime.
 */
package ir.elrira.finesdetail.core.presentation.core.municipal

import com.google.gson.reflect.TypeToken

import ir.elrira.pishkhansdk.model.api.BillsPayment

class PaymentLambda28SimpleCall2Type : TypeToken<BillsPayment.Output>() {
}
