/*
 * Wraps a list of ExtraInfo rows in one data class.
 */
package ir.elrira.finesdetail.model

data class ExtraInfoComponentDataModel(val extraInfoItems: List<ExtraInfo>)
