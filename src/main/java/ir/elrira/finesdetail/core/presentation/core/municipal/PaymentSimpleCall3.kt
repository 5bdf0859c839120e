/*
 * Holds the settings of a bills payment request and sends it when invoked. It passes endpoint,
 * input, identity, status callbacks and base URL to AyanApi.callSite, with a new
 * PaymentSimpleCall3Type token on each call.
 */
package ir.elrira.finesdetail.core.presentation.core.municipal

import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.AyanCommonCallStatus
import ir.elrira.pishkhansdk.model.api.BillsPayment

class PaymentSimpleCall3(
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
        api.callSite(PaymentSimpleCall3Type(), ayanCallStatus, endPoint, input, identity, hasIdentity, commonCallStatus, baseUrl)
    }
}
