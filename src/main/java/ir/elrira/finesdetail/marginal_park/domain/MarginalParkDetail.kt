/*
 * Where and when a parking session took place: date, street, and start and end times.
 */
package ir.elrira.finesdetail.marginal_park.domain

data class MarginalParkDetail(
    val Date: Date,
    val Street: String,
    val TimeEnd: String,
    val TimeStart: String
)
