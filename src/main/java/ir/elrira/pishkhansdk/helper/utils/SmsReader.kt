/*
 * Builds an SmsOtpReader for a fragment, backed by the consent reader, whose default extractor
 * picks the first standalone run of digits.
 */
package ir.elrira.pishkhansdk.helper.utils

import androidx.fragment.app.Fragment

private fun findOtp(s: String): String? {
    // Word boundaries limit a match to a run of 4 to 8 digits. In "code 12345 sent" it returns
    // "12345", while a 9-digit run matches nothing.
    val regex = "\\b\\d{4,8}\\b".toRegex()
    return regex.find(s)?.value
}

// ---------- Factory ----------

fun Fragment.smsOtpReader(
    callbacks: SmsOtpReader.Callbacks,
    extractor: ((String) -> String?) = { findOtp(it) }
): SmsOtpReader {
    return SmsUserConsentReaderImpl(fragment = this, callbacks = callbacks, initialExtractor = extractor)
}
