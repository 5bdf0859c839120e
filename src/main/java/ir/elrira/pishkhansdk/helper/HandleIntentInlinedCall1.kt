/*
 * Adapts an AyanApiCallback into the one-argument function that sets up a GetUserData call status.
 * Invoking it passes three handlers to the status through success, failure and changeStatus. In
 * each handler, the common calling status is notified before the callback's own handler runs.
 */
package ir.elrira.pishkhansdk.helper

import ir.elrira.ayannetworking.api.AyanApiCallback
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.pishkhansdk.model.api.GetUserData
import kotlin.jvm.internal.Lambda

// Forwards the success, failure and status events of a call to the given callback,
// dispatching them to the common call status first when the callback asks for it.
class HandleIntentInlinedCall1(
	private val callback: AyanApiCallback
) : Lambda<Unit>(1), Function1<AyanCallStatus<GetUserData.Output>, Unit> {
    override fun invoke(status: AyanCallStatus<GetUserData.Output>) {
        status.success { ayanResponse ->
            if (callback.useCommonSuccessCallback) {
                val ayanCallStatus_ = status.ayanCommonCallingStatus
                // The common status is optional; when it is absent, the event still reaches the
                // callback below.
                if (ayanCallStatus_ != null) {
                    ayanCallStatus_.dispatchSuccess(ayanResponse)
                }
            }
            // The callback receives only the response parameters, or null when the response is
            // null. The common status receives the whole response object.
            callback.successCallback.invoke(ayanResponse.response?.parameters)
        }
        status.failure { failure ->
            if (callback.useCommonFailureCallback) {
                val ayanCallStatus_ = status.ayanCommonCallingStatus
                if (ayanCallStatus_ != null) {
                    ayanCallStatus_.dispatchFail(failure)
                }
            }
            callback.failureCallback.invoke(failure)
        }
        status.changeStatus { callingState ->
            if (callback.useCommonChangeStatusCallback) {
                val ayanCallStatus_ = status.ayanCommonCallingStatus
                if (ayanCallStatus_ != null) {
                    ayanCallStatus_.dispatchChangeStatus(callingState)
                }
            }
            callback.changeStatusCallback.invoke(callingState)
        }
    }
}
