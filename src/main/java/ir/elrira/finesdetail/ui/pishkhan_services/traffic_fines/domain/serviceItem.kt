/*
 * Describes one item with text lines, an icon int and a product string, plus mutable selection
 * state.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.domain

data class serviceItem(
    val infoList: List<String>,
    val icon: Int,
    val product: String,
    var isSelected:Boolean = false,
    var isExpanded:Boolean = false,
    var identifierType : String? = null


)
