package ir.elrira.ayannetworking.api

import ir.elrira.ayannetworking.ayanModel.Failure

/**
 * The handlers of one call. An event whose handler was not registered goes to the common call
 * status instead, so AyanCallStatus { success { ... } } leaves failures and loading to the
 * activity's shared handling.
 */
class AyanCallStatus<T> internal constructor() {
    private var successCallback: ((WrappedPackage<*, T>) -> Unit)? = null
    private var failureCallback: ((Failure) -> Unit)? = null
    private var changeStatusCallback: ((CallingState) -> Unit)? = null

    /**
     * The common status of the call's AyanApi: the one passed to the call, else the instance's
     * commonCallStatus. It is set again before each event, so it is the current one when a handler
     * reads it, and null before the call starts.
     */
    var ayanCommonCallingStatus: AyanCommonCallStatus? = null
        internal set

    fun success(block: (WrappedPackage<*, T>) -> Unit) {
        successCallback = block
    }

    fun failure(block: (Failure) -> Unit) {
        failureCallback = block
    }

    fun changeStatus(block: (CallingState) -> Unit) {
        changeStatusCallback = block
    }

    internal fun onSuccess(wrappedPackage: WrappedPackage<*, T>) {
        val callback = successCallback
        if (callback != null) callback(wrappedPackage) else ayanCommonCallingStatus?.dispatchSuccess(wrappedPackage)
    }

    internal fun onFailure(failure: Failure) {
        val callback = failureCallback
        if (callback != null) callback(failure) else ayanCommonCallingStatus?.dispatchFail(failure)
    }

    internal fun onChangeStatus(callingState: CallingState) {
        val callback = changeStatusCallback
        if (callback != null) callback(callingState) else ayanCommonCallingStatus?.dispatchChangeStatus(callingState)
    }
}

/**
 * Builds a call's handlers: AyanCallStatus<Output> { success { ... }; failure { ... } }.
 */
fun <T> AyanCallStatus(block: AyanCallStatus<T>.() -> Unit): AyanCallStatus<T> =
    AyanCallStatus<T>().apply(block)
