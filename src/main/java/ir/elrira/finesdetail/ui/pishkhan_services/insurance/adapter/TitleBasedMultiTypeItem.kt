/*
 * Pairs a row title with the RowAdapter for that row's nested list.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.insurance.adapter

import unnamed.RowAdapter

class TitleBasedMultiTypeItem(
    val title: String,
    val adapter: RowAdapter,
    val description: String? = null,
)
