/*
 * Defers a bills payment request. Every call setting is stored at construction, and invoking the
 * object passes them to AyanApi.callSite in the same order, together with a new
 * PaymentLambda28SimpleCall3Type token. Each invocation issues a separate call.
 */
package ir.elrira.finesdetail.core.presentation.core.municipal

import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.AyanCommonCallStatus
import ir.elrira.pishkhansdk.model.api.BillsPayment

class PaymentLambda28SimpleCall3(
    private val api: AyanApi,
    private val ayanCallStatus: AyanCallStatus<BillsPayment.Output>,
    private val endPoint: String,
    private val input: Any?,
    private val identity: Any?,
    private val hasIdentity: Boolean,
    private val commonCallStatus: AyanCommonCallStatus,
    private val baseUrl: String
) : () -> Unit {
    override fun invoke() {
        api.callSite(PaymentLambda28SimpleCall3Type(), ayanCallStatus, endPoint, input, identity, hasIdentity, commonCallStatus, baseUrl)
    }
}
