package unnamed

/**
 * Groups the digits of a whole number by thousands with commas: "1250000" gives "1,250,000" and
 * "-5000" gives "-5,000". Text that is not a whole number (for example "null") is returned as it
 * is.
 */
fun String.thousand(): String {
    val text = trim()
    val negative = text.startsWith("-")
    val digits = if (negative) text.substring(1) else text
    if (digits.isEmpty() || !digits.all { it in '0'..'9' }) return this
    val grouped = digits.reversed().chunked(3).joinToString(",").reversed()
    return if (negative) "-$grouped" else grouped
}
