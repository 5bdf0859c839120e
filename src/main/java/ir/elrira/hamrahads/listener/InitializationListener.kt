package ir.elrira.hamrahads.listener

import ir.elrira.hamrahads.model.error.HamrahAdsError

/**
 * Callback for SDK initialization.
 *
 * Every method has an empty default implementation, so a host overrides only the events it needs.
 */
interface InitializationListener {

    /**
     * SDK initialization completed successfully.
     */
    fun onSuccess() {}

    /**
     * SDK initialization could not be completed.
     */
    fun onError(error: HamrahAdsError) {}
}
