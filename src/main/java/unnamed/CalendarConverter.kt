package unnamed

/**
 * Gregorian <-> Shamsi (Jalali, Solar Hijri) date conversion, after the arithmetic of the
 * jalaali calendar (Borkowski's break years). Months are 1-based in both calendars.
 */
object CalendarConverter {

    private val breaks = intArrayOf(
        -61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097, 2192, 2262, 2324,
        2394, 2456, 3178
    )

    /** Gregorian (gy, gm, gd) to Shamsi [jy, jm, jd]; for example 2024-03-20 gives 1403/1/1. */
    @JvmStatic
    fun convert(gy: Int, gm: Int, gd: Int): IntArray = dayNumberToJalali(gregorianToDayNumber(gy, gm, gd))

    /** Shamsi (jy, jm, jd) to Gregorian [gy, gm, gd]. */
    @JvmStatic
    fun toGregorian(jy: Int, jm: Int, jd: Int): IntArray = dayNumberToGregorian(jalaliToDayNumber(jy, jm, jd))

    /** Whether the Shamsi year has 366 days (its last month, Esfand, then has 30 days). */
    @JvmStatic
    fun isLeapJalaliYear(jy: Int): Boolean = jalCal(jy).leap == 0

    /** Days in a Shamsi month: 31 for months 1-6, 30 for 7-11, 29 or 30 for 12. */
    @JvmStatic
    fun jalaliMonthLength(jy: Int, jm: Int): Int = when {
        jm <= 6 -> 31
        jm <= 11 -> 30
        isLeapJalaliYear(jy) -> 30
        else -> 29
    }

    private class JalCal(val leap: Int, val gy: Int, val march: Int)

    private fun div(a: Int, b: Int) = a / b
    private fun mod(a: Int, b: Int) = a - (a / b) * b

    private fun jalCal(jy: Int): JalCal {
        val gy = jy + 621
        var leapJ = -14
        var jp = breaks[0]
        var jump = 0
        require(jy >= jp && jy < breaks[breaks.size - 1]) { "Invalid Jalali year $jy" }
        var i = 1
        while (i < breaks.size) {
            val jm = breaks[i]
            jump = jm - jp
            if (jy < jm) break
            leapJ += div(jump, 33) * 8 + div(mod(jump, 33), 4)
            jp = jm
            i++
        }
        var n = jy - jp
        leapJ += div(n, 33) * 8 + div(mod(n, 33) + 3, 4)
        if (mod(jump, 33) == 4 && jump - n == 4) leapJ += 1
        val leapG = div(gy, 4) - div((div(gy, 100) + 1) * 3, 4) - 150
        val march = 20 + leapJ - leapG
        if (jump - n < 6) n = n - jump + div(jump + 4, 33) * 33
        var leap = mod(mod(n + 1, 33) - 1, 4)
        if (leap == -1) leap = 4
        return JalCal(leap, gy, march)
    }

    private fun jalaliToDayNumber(jy: Int, jm: Int, jd: Int): Int {
        val r = jalCal(jy)
        return gregorianToDayNumber(r.gy, 3, r.march) + (jm - 1) * 31 - div(jm, 7) * (jm - 7) + jd - 1
    }

    private fun dayNumberToJalali(jdn: Int): IntArray {
        val gy = dayNumberToGregorian(jdn)[0]
        var jy = gy - 621
        val r = jalCal(jy)
        val jdn1f = gregorianToDayNumber(gy, 3, r.march)
        var k = jdn - jdn1f
        if (k >= 0) {
            if (k <= 185) {
                return intArrayOf(jy, 1 + div(k, 31), mod(k, 31) + 1)
            } else {
                k -= 186
            }
        } else {
            jy -= 1
            k += 179
            if (r.leap == 1) k += 1
        }
        return intArrayOf(jy, 7 + div(k, 30), mod(k, 30) + 1)
    }

    private fun gregorianToDayNumber(gy: Int, gm: Int, gd: Int): Int {
        var d = div((gy + div(gm - 8, 6) + 100100) * 1461, 4) + div(153 * mod(gm + 9, 12) + 2, 5) + gd - 34840408
        d = d - div(div(gy + 100100 + div(gm - 8, 6), 100) * 3, 4) + 752
        return d
    }

    private fun dayNumberToGregorian(jdn: Int): IntArray {
        var j = 4 * jdn + 139361631
        j += div(div(4 * jdn + 183187720, 146097) * 3, 4) * 4 - 3908
        val i = div(mod(j, 1461), 4) * 5 + 308
        val gd = div(mod(i, 153), 5) + 1
        val gm = mod(div(i, 153), 12) + 1
        val gy = div(j, 1461) - 100100 + div(8 - gm, 6)
        return intArrayOf(gy, gm, gd)
    }
}
