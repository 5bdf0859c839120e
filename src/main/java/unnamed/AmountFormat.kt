/*
 * The amount formatting the SDK's list rows call (R8 had inlined it into them).
 */
package unnamed

import java.util.Locale

/** An amount with thousands separators and the currency after it: 500000 → "500,000 ریال". */
fun Long.formatAmount(currency: String): String =
    String.format(Locale.US, "%,d", this) + " " + currency
