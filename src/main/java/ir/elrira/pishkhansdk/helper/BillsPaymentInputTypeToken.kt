/*
 * Captures the nullable BillsPayment.Input type as a Gson TypeToken subclass.
 */
package ir.elrira.pishkhansdk.helper

import com.google.gson.reflect.TypeToken
import ir.elrira.pishkhansdk.model.api.BillsPayment

class BillsPaymentInputTypeToken : TypeToken<BillsPayment.Input?>()
