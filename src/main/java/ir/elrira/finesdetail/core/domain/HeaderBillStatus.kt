/*
 * Describes a bill group header; validForPayment decides whether its group is sorted first when
 * flattened.
 */
package ir.elrira.finesdetail.core.domain

data class HeaderBillStatus(val title: String? = null, val validForPayment: Boolean, val isSelectionEnabled: Boolean? = null)
