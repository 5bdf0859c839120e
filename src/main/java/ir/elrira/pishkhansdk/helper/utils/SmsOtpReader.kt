package ir.elrira.pishkhansdk.helper.utils

import java.io.IOException

/**
 * Lifecycle-aware reader that listens for SMS and extracts the OTP/code.
 * - Uses Consent Mode SmsRetriever.
 * - Stops automatically when the fragment is destroyed.
 */
interface SmsOtpReader {
    /**
     * Only onOtp must be implemented; the other callbacks default to no-ops. In the consent
     * implementation, exceptions thrown by onOtp, including IOException, reach onError.
     */
    interface Callbacks {
        /** Called when an OTP has been extracted. */
        @Throws(IOException::class)
        fun onOtp(code: String)
        /** Called with the full received SMS text if extraction fails. */
        fun onFullMessage(message: String) {}
        /** Called on unrecoverable errors (e.g., consent launch failure). */
        fun onError(t: Throwable) {}
        /** Called when waiting times out. */
        fun onTimeout() {}
    }

    /**
     * Optional custom extractor; return null if not found.
     * Default implementation extracts the first 4-8 digit token.
     */
    var extractor: (String) -> String?

    /**
     * Start listening for SMS.
     * [senderPhone] filters by sender if provided.
     */
    fun start(senderPhone: String? = null)

    /**
     * Stop listening explicitly. You typically don't need to call this because lifecycle cleans up.
     */
    fun stop()
}
