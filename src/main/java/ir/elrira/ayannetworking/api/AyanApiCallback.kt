package ir.elrira.ayannetworking.api

import ir.elrira.ayannetworking.ayanModel.Failure

/**
 * The handlers of AyanApi.call. Every event first goes to the common call status when its
 * useCommon flag is set (the default), then to the handler registered here.
 */
class AyanApiCallback {
    var successCallback: (Any?) -> Unit = {}
    var failureCallback: (Failure) -> Unit = {}
    var changeStatusCallback: (CallingState) -> Unit = {}
    var useCommonSuccessCallback = true
    var useCommonFailureCallback = true
    var useCommonChangeStatusCallback = true

    /**
     * block gets the answer's parameters, already parsed into the call's type, or null.
     */
    fun success(block: (Any?) -> Unit) {
        successCallback = block
    }

    fun failure(block: (Failure) -> Unit) {
        failureCallback = block
    }

    fun changeStatusCallback(block: (CallingState) -> Unit) {
        changeStatusCallback = block
    }
}
