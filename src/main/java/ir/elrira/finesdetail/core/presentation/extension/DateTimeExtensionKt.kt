@file:JvmName("DateTimeExtensionKt")

package ir.elrira.finesdetail.core.presentation.extension

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.CalendarConverter
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Converts a UTC datetime string to a Gregorian date.
 *
 * @param utc The UTC datetime string.
 * @return The Gregorian date as year, month and day.
 */
fun convertUtcToGregorian(utc: String): List<Int> {
    if (utc.isNotEmpty()) {
        val SDF = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        var responseDate: String? = ""
        val list: ArrayList<Int> = ArrayList()
        try {
            // Replacing "T" lets an ISO-style "yyyy-MM-ddTHH:mm:ss" value match the pattern.
            // parse(String) reads only a prefix, so trailing fractions or a zone suffix are
            // ignored.
            val date: Date = SDF.parse(utc.replace("T", " "))
            // Parsing and formatting both use the default time zone, so the calendar date is kept.
            // Locale.US gives ASCII digits for toInt.
            val formatter = SimpleDateFormat("yyyy,MM,dd", Locale.US)
            responseDate = formatter.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // If parsing failed, responseDate is still empty and toInt throws NumberFormatException.
        // getDate catches it and returns "-".
        responseDate!!.split(",").forEach {
            list.add(it.toInt())
        }
        return list
    } else {
        return emptyList()
    }
}

/**
 * Returns the date of a UTC datetime string in a specific format.
 *
 * @return The date in the format "yyyy-MM-dd", or "-" if it cannot be converted.
 */
fun String.getDate(): String {
    // "-" is returned for empty input or any exception. getDay, getMonth and getYear then return
    // null.
    var date = "-"
    try {
        if (this.isNotEmpty()) {
            val gregorian = convertUtcToGregorian(this)
            if (gregorian.isNotEmpty()) {
                var year: Int
                var month: Int
                var day: Int
                var hour: Int
                var minute: Int
                var second: Int

                val locale = Locale.getDefault()
                val now = Date().time

                year = SimpleDateFormat("yyyy", locale).format(now).toInt()
                month = SimpleDateFormat("MM", locale).format(now).toInt()
                day = SimpleDateFormat("dd", locale).format(now).toInt()
                hour = SimpleDateFormat("HH", locale).format(now).toInt()
                minute = SimpleDateFormat("mm", locale).format(now).toInt()
                second = SimpleDateFormat("ss", locale).format(now).toInt()
                val calendar = CalendarConverter.convert(year, month, day)

                val deviceMSec: Long = try {
                    SimpleDateFormat("dd/MM/yyyy HH:mm:ss", locale).parse("$day/$month/$year $hour:$minute:$second")!!.time
                } catch (e: ParseException) {
                    Date().time
                }
                // Indices 0, 1 and 2 are year, month and day, in that order.
                val responseDate = CalendarConverter.convert(gregorian[0], gregorian[1], gregorian[2])
                // Zero-padding keeps the output "yyyy-MM-dd", for example 5 becomes "05".
                val responseMonth = String.format("%02d", responseDate[1])
                val responseDay = String.format("%02d", responseDate[2])
                date = "${responseDate[0]}-$responseMonth-$responseDay"
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return date
}

/**
 * Returns the day part of a UTC datetime string.
 *
 * @return The day part as an integer, or null if the string holds no date.
 */
fun String.getDay(): Int? {
    return this.getDate().split("-").getOrNull(2)?.toIntOrNull()
}

/**
 * Returns the month part of a UTC datetime string.
 *
 * @return The month part as an integer, or null if the string holds no date.
 */
fun String.getMonth(): Int? {
    return this.getDate().split("-").getOrNull(1)?.toIntOrNull()
}

fun getToday():String {
    val nowDateTime = LocalDateTime.now()
    // Same layout convertUtcToGregorian parses, so the result can be fed back to it.
    val outputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    return nowDateTime.format(outputFormatter)
}

/**
 * Returns the year part of a UTC datetime string.
 *
 * @return The year part as an integer, or null if the string holds no date.
 */
fun String.getYear(): Int? {
    return this.getDate().split("-")[0].toIntOrNull()
}
