/*
 * Pairs a Boolean flag with a read-only list of TrafficFineBill items.
 */
package ir.elrira.finesdetail.traffic_fines.domain

import ir.alrilin.naja_services.domain.car.TrafficFineBill

data class TrafficFinesBillsDataModel(
        val flag : Boolean,
        val list : List<TrafficFineBill>)
