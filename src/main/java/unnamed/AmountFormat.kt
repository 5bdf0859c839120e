package unnamed

import java.util.Locale

/**
 * Amounts (rials) with thousands separators and an optional unit after them:
 * 1250000L.formatAmount("ریال") = "1,250,000 ریال", 1250000L.formatAmount() = "1,250,000".
 */
fun Long.formatAmount(currency: String = ""): String {
    val digits = String.format(Locale.US, "%,d", this)
    return if (currency.isEmpty()) digits else "$digits $currency"
}

fun Int.formatAmount(currency: String = ""): String = toLong().formatAmount(currency)

/**
 * The string's number formatted as above; text that is no whole number is returned unchanged.
 */
fun String.formatAmount(currency: String = ""): String =
    trim().toLongOrNull()?.formatAmount(currency) ?: this

@JvmName("formatAmountOfLong")
fun formatAmount(amount: Long, currency: String): String = amount.formatAmount(currency)

@JvmName("formatAmountOfInt")
fun formatAmount(amount: Int, currency: String): String = amount.toLong().formatAmount(currency)

/** Same as formatAmount: the bill amounts in the bill rows. */
fun Long.toAmount(currency: String = ""): String = formatAmount(currency)
