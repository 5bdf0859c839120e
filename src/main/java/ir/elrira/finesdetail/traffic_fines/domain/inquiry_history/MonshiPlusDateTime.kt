/*
 * Holds date parts as nullable numbers and strings, and prints as DateFormatted alone.
 */
package ir.elrira.finesdetail.traffic_fines.domain.inquiry_history

data class MonshiPlusDateTime(
        val Day: Int?,
        val DayString: String?,
        val DateFormatted: String?,
        val Month: Int?,
        val MonthString: String?,
        val Year: Int?
) {
    override fun toString(): String {
        // A null DateFormatted prints as an empty string rather than "null".
        return DateFormatted ?: ""
    }
}
