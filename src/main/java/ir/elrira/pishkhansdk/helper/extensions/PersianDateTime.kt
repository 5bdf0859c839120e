package ir.elrira.pishkhansdk.helper.extensions

import java.util.Locale

/**
 * A server date-time ("2024-03-20T14:30:00", "2024-03-20 14:30:00", optionally with fractions or
 * a zone suffix, taken as written) as a Persian (Shamsi) date and time: "1403/01/01 14:30".
 * Text that is no date is returned unchanged; a date with no time part shows the date alone.
 */
fun String.getFormattedPersianDateTime(): String {
    val text = trim()
    val match = DATE_TIME.find(text) ?: return this
    val (year, month, day) = match.destructured
    val (jy, jm, jd) = gregorianToPersian(year.toInt(), month.toInt(), day.toInt())
    val date = String.format(Locale.US, "%04d/%02d/%02d", jy, jm, jd)
    val time = match.groups[4]?.value
    return if (time.isNullOrEmpty()) date else "$date $time"
}

@JvmName("getFormattedPersianDateTimeOf")
fun getFormattedPersianDateTime(dateTime: String): String = dateTime.getFormattedPersianDateTime()

private val DATE_TIME = Regex("""^(\d{4})-(\d{1,2})-(\d{1,2})(?:[T ](\d{1,2}:\d{2}))?""")

/**
 * Gregorian to Persian (Jalali) calendar, the arithmetic of the jalaali-js algorithm.
 */
internal fun gregorianToPersian(gy: Int, gm: Int, gd: Int): Triple<Int, Int, Int> {
    val gDaysInMonth = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
    val gy2 = if (gm > 2) gy + 1 else gy
    var days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + gDaysInMonth[gm - 1]
    var jy = -1595 + 33 * (days / 12053)
    days %= 12053
    jy += 4 * (days / 1461)
    days %= 1461
    if (days > 365) {
        jy += (days - 1) / 365
        days = (days - 1) % 365
    }
    val jm: Int
    val jd: Int
    if (days < 186) {
        jm = 1 + days / 31
        jd = 1 + days % 31
    } else {
        jm = 7 + (days - 186) / 30
        jd = 1 + (days - 186) % 30
    }
    return Triple(jy, jm, jd)
}
