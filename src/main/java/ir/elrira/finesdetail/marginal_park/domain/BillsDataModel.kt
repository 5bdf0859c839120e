/*
 * Pairs a header bill status with a list of items of any type.
 */
package ir.elrira.finesdetail.marginal_park.domain

import ir.elrira.finesdetail.core.domain.HeaderBillStatus

data class BillsDataModel<T>(val headerStatus: HeaderBillStatus, val list: List<T>)
