/*
 * Holds a mutable name and selected flag; icon and iconId default to null.
 */
package ir.elrira.finesdetail.model

data class SelectionItem(
    var name: String,
    val icon: String? = null,
    var selected : Boolean,
    var iconId: Int? = null
)
