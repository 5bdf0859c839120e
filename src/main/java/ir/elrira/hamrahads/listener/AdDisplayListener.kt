package ir.elrira.hamrahads.listener

import ir.elrira.hamrahads.model.error.HamrahAdsError

/**
 * Callback for showing one already-loaded advertisement.
 *
 * Every method has an empty default implementation, so a host overrides only the events it needs.
 */
interface AdDisplayListener {

    /**
     * The advertisement is displayed.
     */
    fun onDisplayed() {}

    /**
     * The advertisement was clicked.
     */
    fun onClick() {}

    /**
     * The advertisement was closed.
     */
    fun onClose() {}

    /**
     * Displaying the advertisement failed.
     */
    fun onError(error: HamrahAdsError) {}

    /**
     * The advertisement content was loaded.
     */
    fun onLoaded() {}
}
