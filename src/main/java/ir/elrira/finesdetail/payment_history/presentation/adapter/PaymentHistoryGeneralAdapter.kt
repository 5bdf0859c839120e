/*
 * Shows a list of KeyValue groups with one row per group. After the base bind, each row's itemsRv
 * gets a new HighlightedEvenRowsAdapter over that group's entries, null entries included.
 */
package ir.elrira.finesdetail.payment_history.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import databinding.RowPaymentHistoryGeneralBinding

import ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.adapter.HighlightedEvenRowsAdapter
import ir.elrira.pishkhancore.model.KeyValue
import ir.elrira.whygoogle.adapter.CommonAdapter
import ir.elrira.whygoogle.adapter.CommonViewHolder

import utils.RecyclerViewUtils

internal class PaymentHistoryGeneralAdapter(items: List<List<KeyValue?>>) : CommonAdapter<List<KeyValue?>, RowPaymentHistoryGeneralBinding>(items) {

    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> RowPaymentHistoryGeneralBinding
        get() = RowPaymentHistoryGeneralBinding::inflate

    override fun onBindViewHolder(holder: CommonViewHolder<List<KeyValue?>, RowPaymentHistoryGeneralBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = itemsToView[position]
        // The group is passed on unchanged, and highlightedPosition is -1 as in
        // PaymentHistoryAdapter's detail lists.
        val rowAdapterView = HighlightedEvenRowsAdapter(viewList = item, highlightedPosition = -1)
        holder.mainView.itemsRv.apply {
            // The RecyclerView is set up before its adapter is attached, the same order
            // PaymentHistoryAdapter uses.
            RecyclerViewUtils.setUp(this)
            rowAdapterView.let(::setAdapter)
        }
    }

}
