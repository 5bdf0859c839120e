/*
 * Holds a bill's Persian date parts together with its time and time zone strings.
 */
package ir.elrira.finesdetail.marginal_park.domain

import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.domain.inquiry_history.DateTimeItems as Persian

data class Date(
    val Persian: Persian,
    val Time: String,
    val TimeZone: String
)
