package ir.elrira.pishkhansdk.helper.extensions

import unnamed.formatAmount as formatWithUnit

/** An amount in rials with thousands separators and the unit: 1250000 → "1,250,000 ریال". */
fun Long.formatAmount(unit: String = "ریال"): String = formatWithUnit(unit)

fun Int.formatAmount(unit: String = "ریال"): String = toLong().formatAmount(unit)
