/*
 * Groups Price and Tax as Long values with a Type and an optional Summary list.
 */
package ir.elrira.finesdetail.model

data class Service(
    val Price: Long,
    val Summary: List<ExtraInfo>?,
    val Tax: Long,
    val Type: Type
)
