/*
 * Holds a moment in three calendars plus a time.
 */
package ir.elrira.finesdetail.model

import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.domain.inquiry_history.DateTimeItems

data class DateTime(
    val Gregorian: DateTimeItems,
    val Lunar: DateTimeItems,
    val Persian: DateTimeItems,
    val Time: String
) {
    /**
     * Prints only the Persian form, then a space and Time.
     */
    override fun toString(): String {
        return "$Persian $Time"
    }
}
