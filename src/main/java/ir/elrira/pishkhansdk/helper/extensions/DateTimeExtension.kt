package ir.elrira.pishkhansdk.helper.extensions

import java.util.Locale

/**
 * Date and time of the server's date-time strings ("2024-03-20T14:35:00", a space instead of the
 * T, seconds, fractions or a zone suffix are all accepted), the date shown in the Shamsi (Solar
 * Hijri) calendar the app's users read. A text that is no date-time is returned as it is.
 */
private val dateTimePattern = Regex("""(\d{4})-(\d{1,2})-(\d{1,2})(?:[T ](\d{1,2}):(\d{2}))?""")

/** The Shamsi date: "2024-03-20T14:35:00" gives "1403/01/01". */
fun String.getDate(): String {
    val match = dateTimePattern.find(this) ?: return this
    val (year, month, day) = match.destructured
    val shamsi = gregorianToShamsi(year.toInt(), month.toInt(), day.toInt())
    return String.format(Locale.US, "%04d/%02d/%02d", shamsi[0], shamsi[1], shamsi[2])
}

/** The time of day: "2024-03-20T14:35:00" gives "14:35"; a date alone gives "". */
fun String.getTime(): String {
    val match = dateTimePattern.find(this) ?: return this
    val hour = match.groupValues[4]
    val minute = match.groupValues[5]
    if (hour.isEmpty()) return ""
    return String.format(Locale.US, "%02d:%s", hour.toInt(), minute)
}

@JvmName("getTimeOf")
fun getTime(dateTime: String): String = dateTime.getTime()

@JvmName("getDateOf")
fun getDate(dateTime: String): String = dateTime.getDate()

/**
 * Gregorian to Shamsi [year, month, day] (the 33-year arithmetic rule, exact for 1925-2087);
 * 2024-03-20 gives 1403/1/1.
 */
private fun gregorianToShamsi(gy: Int, gm: Int, gd: Int): IntArray {
    val daysBeforeMonth = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
    val gy2 = if (gm > 2) gy + 1 else gy
    var days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd +
        daysBeforeMonth[gm - 1]
    var jy = -1595 + 33 * (days / 12053)
    days %= 12053
    jy += 4 * (days / 1461)
    days %= 1461
    if (days > 365) {
        jy += (days - 1) / 365
        days = (days - 1) % 365
    }
    val jm = if (days < 186) 1 + days / 31 else 7 + (days - 186) / 30
    val jd = 1 + if (days < 186) days % 31 else (days - 186) % 30
    return intArrayOf(jy, jm, jd)
}
