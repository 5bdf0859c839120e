/*
 * Pairs a boolean flag with a mutable list of traffic fine bills that may contain null entries.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.domain

import ir.elrira.finesdetail.core.domain.car.TrafficFineBill

data class TrafficFinesBillsDataModel(
    val flag : Boolean,
    val list : MutableList<TrafficFineBill?>
)
