/*
 * Pairs a boolean flag with a list of items of any type.
 */
package ir.elrira.finesdetail.marginal_park.domain

data class MunicipalBillsDataModel<T>(val flag: Boolean, val list: List<T>)
