package ir.elrira.pishkhansdk.helper.extensions

import java.util.Locale

/** An amount in rials with thousands separators and the unit: 1250000 → "1,250,000 ریال". */
fun Long.formatAmount(unit: String = "ریال"): String =
    String.format(Locale.US, "%,d", this) + if (unit.isEmpty()) "" else " $unit"

fun Int.formatAmount(unit: String = "ریال"): String = toLong().formatAmount(unit)
