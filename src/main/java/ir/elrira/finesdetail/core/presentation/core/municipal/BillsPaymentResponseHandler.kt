/*
 * Turns a payment-channels response into a bills payment request. It picks the first active
 * channel and that channel's first gateway. It then builds the input from the given bill ids, a
 * return link and the gateway type name, and sends the input to v1/BillsPayment. Results go to
 * PaymentStatusCallback for the same fragment. If the stored token fails validation and a refresh
 * hook exists, the request goes through a token refresh first.
 */
package ir.elrira.finesdetail.core.presentation.core.municipal

import com.bumptech.glide.d_2
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.WrappedPackage
import ir.elrira.finesdetail.core.presentation.extension.BillsPayment
import ir.elrira.finesdetail.core.presentation.extension.BillsPaymentChannels

internal class BillsPaymentResponseHandler(
    private val fragment: BaseMunicipalDetailFragment,
    private val billsInlined: List<String>
) : (WrappedPackage<*, BillsPaymentChannels.Output>) -> Unit {

    override fun invoke(callback: WrappedPackage<*, BillsPaymentChannels.Output>) {
        // When the response or its parameters are null, nothing is sent.
        callback.response?.parameters?.let { parameters ->
            val api = fragment.mainActivity().corePishkhan24Api
            val bank = parameters.paymentChannels.firstOrNull { it.active }
            val gateways = bank?.gateways
            val gateway = gateways?.firstOrNull()
            val type = gateway?.type
            // The input stays null unless there is an active channel whose first gateway has a
            // type; the request is still sent, with a null input.
            val input = if (bank != null &&
                gateways != null &&
                gateway != null &&
                type != null
            ) {
                BillsPayment.Input(
                    billsInlined,
                    "${d_2.F()}://${d_2.t()}?status=#status#&isBill=true",
                    type.name
                )
            } else {
                null
            }
            val status = AyanCallStatus(PaymentStatusCallback(fragment))
            val defaultBaseUrl = api.defaultBaseUrl
            // Refresh an expired token first, then send the payment request
            if (!api.checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null) {
                // When the token is null or empty, the refresh is skipped and the call goes
                // straight to callSite below.
                if (!api.getUserToken?.invoke().isNullOrEmpty()) {
                    api.refreshToken?.invoke(
                        api.getUserToken?.invoke(),
                        PaymentRefreshCallback(
                            api,
                            status,
                            "v1/BillsPayment",
                            input,
                            null,
                            true,
                            null,
                            defaultBaseUrl
                        )
                    )
                    // The return keeps callSite from also running; PaymentRefreshCallback is
                    // handed the same endpoint, input and status.
                    return
                }
            }
            api.callSite(
                PaymentLambda28SimpleCall2Type(),
                status,
                "v1/BillsPayment",
                input,
                null,
                true,
                null,
                defaultBaseUrl
            )
        }
    }
}
