package ir.elrira.ayannetworking.api

import ir.elrira.ayannetworking.ayanModel.Failure

/**
 * The handlers an AyanApi instance shares between its calls (AyanApi.commonCallStatus). A call's
 * own AyanCallStatus gets an event first; an event it has no handler for comes here, and its
 * handlers may forward here with the dispatch functions.
 *
 * block runs once, on construction, to register the handlers:
 * AyanCommonCallStatus { it.failure(...); it.changeStatus(...) }.
 */
class AyanCommonCallStatus(block: (AyanCommonCallStatus) -> Unit) {
    private var successCallback: ((WrappedPackage<*, *>) -> Unit)? = null
    private var failureCallback: ((Failure) -> Unit)? = null
    private var changeStatusCallback: ((CallingState) -> Unit)? = null

    init {
        block(this)
    }

    fun success(block: (WrappedPackage<*, *>) -> Unit) {
        successCallback = block
    }

    fun failure(block: (Failure) -> Unit) {
        failureCallback = block
    }

    fun changeStatus(block: (CallingState) -> Unit) {
        changeStatusCallback = block
    }

    /**
     * Each dispatch does nothing when no handler of its kind was registered.
     */
    fun dispatchSuccess(wrappedPackage: WrappedPackage<*, *>) {
        successCallback?.invoke(wrappedPackage)
    }

    fun dispatchFail(failure: Failure) {
        failureCallback?.invoke(failure)
    }

    fun dispatchChangeStatus(callingState: CallingState) {
        changeStatusCallback?.invoke(callingState)
    }
}
