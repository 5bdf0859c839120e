/*
 * Holds a mutable name, showName and selectd flag, each reassignable after creation.
 */
package ir.elrira.finesdetail.model

data class RadioBtnItem(
    var name: String,
    var showName : String,
    var selectd: Boolean
)
