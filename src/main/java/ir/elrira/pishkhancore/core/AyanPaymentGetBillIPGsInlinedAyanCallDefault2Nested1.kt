/*
 * A Gson TypeToken subclass that keeps SalesGetPaymentGatewayListOutput at runtime, so Gson can
 * build that type from JSON.
 */
package ir.elrira.pishkhancore.core

import com.google.gson.reflect.TypeToken

import ir.elrira.pishkhancore.model.SalesGetPaymentGatewayListOutput

class AyanPaymentGetBillIPGsInlinedAyanCallDefault2Nested1 : TypeToken<SalesGetPaymentGatewayListOutput>() {
}
