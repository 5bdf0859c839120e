/*
 * Groups Bill entries under their date and date-time strings.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.freeway_toll_bills.detailed

data class FreewayTollItem(
    var date: String,
    var dateTime: String,
    var list: List<Bill>
)
