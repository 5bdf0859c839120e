/*
 * Models bills rows as a sealed hierarchy: a status header with an optional title and selection
 * flag, or a generic bills list.
 */
package ir.elrira.finesdetail.core.presentation.core.adapter.bills

sealed class BillsItem {

    data class HeaderBillStatus(
        val title: String? = null,
        val validForPayment: Boolean,
        val isSelectionEnabled: Boolean? = null,
    ) : BillsItem()

    data class BillsList<T>(
        val bills: List<T>,
    ) : BillsItem()

}
