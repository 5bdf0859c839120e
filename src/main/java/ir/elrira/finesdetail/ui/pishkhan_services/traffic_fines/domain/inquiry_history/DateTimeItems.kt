/*
 * Holds a date's day, month and year, each nullable, alongside a preformatted text form.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.domain.inquiry_history

data class DateTimeItems(
    val Day: Int?,
    val DayString: String?,
    val DateFormatted: String?,
    val Month: Int?,
    val MonthString: String?,
    val Year: Int?
) {
    /**
     * Gives DateFormatted, or an empty string when that is null, so the other parts never appear
     * in the text.
     */
    override fun toString(): String {
        return DateFormatted ?: ""
    }
}
