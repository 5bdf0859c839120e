package unnamed

import android.widget.Toast
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.ayanModel.Failure
import ir.elrira.ayannetworking.ayanModel.FailureType
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.model.api.BillsPaymentChannels
import ir.elrira.pishkhansdk.ui.fragments.BillsPaymentChannelsFragment

/**
 * The payment page's v1/BillsPaymentChannels call with its own outcome handlers. On a failure the
 * server's message is shown (a lapsed login goes to the app's common handling, which signs out)
 * and then onFailure runs.
 */
fun BillsPaymentChannelsFragment.request(
    input: BillsPaymentChannels.Input,
    onSuccess: (BillsPaymentChannels.Output?) -> Unit,
    onFailure: (Failure) -> Unit,
) {
    PishkhanSDK.coreApi.ayanCall<BillsPaymentChannels.Output>(
        AyanCallStatus {
            success { onSuccess(it.response?.parameters) }
            failure { failure ->
                if (failure.failureType == FailureType.LOGIN_REQUIRED) {
                    ayanCommonCallingStatus?.dispatchFail(failure)
                } else {
                    context?.let { Toast.makeText(it, failure.failureMessage, Toast.LENGTH_LONG).show() }
                }
                onFailure(failure)
            }
        },
        "v1/BillsPaymentChannels",
        input
    )
}
