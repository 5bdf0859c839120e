/*
 * Describes one key-value row; canCopy and textColor stay mutable, defaulting to false and 0.
 */
package ir.elrira.finesdetail.model

data class ExtraInfo(
    val Key: String,
    val Value: String? = null,
    var canCopy: Boolean = false,
    var textColor: Int = 0,
    val Icon: String? = null
)
