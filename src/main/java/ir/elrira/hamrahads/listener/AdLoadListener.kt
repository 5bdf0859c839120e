package ir.elrira.hamrahads.listener

import ir.elrira.hamrahads.model.error.HamrahAdsError

/**
 * Callback for loading an advertisement.
 *
 * Every method has an empty default implementation, so a host overrides only the events it needs.
 */
interface AdLoadListener {

    /**
     * The advertisement was loaded successfully.
     */
    fun onSuccess() {}

    /**
     * The load could not be completed.
     */
    fun onError(error: HamrahAdsError) {}
}
