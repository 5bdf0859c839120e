/*
 * Captures the nullable InvoicePayment.Input type as a Gson TypeToken subclass.
 */
package ir.elrira.pishkhansdk.helper

import com.google.gson.reflect.TypeToken
import ir.elrira.pishkhansdk.model.api.InvoicePayment

class InvoicePaymentInputTypeToken : TypeToken<InvoicePayment.Input?>()
