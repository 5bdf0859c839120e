package ir.elrira.pishkhansdk.helper

import ir.elrira.ayannetworking.api.AyanApiCallback
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.pishkhansdk.model.api.GetUserData
import kotlin.jvm.internal.Lambda

// Forwards the success, failure and status events of a call to the given callback,
// dispatching them to the common call status first when the callback asks for it.
class HandleIntentLambdaInlinedCall1 constructor(private val callback: AyanApiCallback) :
	Lambda<Unit>(1), (AyanCallStatus<GetUserData.Output?>) -> Unit {
	/**
	 * Each handler below dispatches to the common status before calling the callback's own
	 * handler, so shared handling sees the event first.
	 */
	override fun invoke(status: AyanCallStatus<GetUserData.Output?>) {
		status.success { ayanResponse ->
			if (callback.useCommonSuccessCallback) {
				// This is read when the event fires; if it is null, the common dispatch is
				// skipped.
				val ayanCallStatus_ = status.ayanCommonCallingStatus
				if (ayanCallStatus_ != null) {
					ayanCallStatus_.dispatchSuccess(ayanResponse)
				}
			}
			// A null response gives the callback null parameters instead of skipping it.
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
