/*
 * Lists plain strings as rows, putting each string in the row's tvTitle.
 * ServiceTypeSelectionAdapter builds one for each service from its infoList and passes a click
 * handler on to CommonAdapter.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.core.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.elrira.finesdetail.databinding.RowTrafficFinesTitlesInfoBinding
import ir.elrira.whygoogle.adapter.CommonAdapter
import ir.elrira.whygoogle.adapter.CommonViewHolder

class TrafficFinesTitleAdapter(
    infoList: List<String>,
    onItemClickListener: ((String?, Int, Int) -> Unit)? = null
) :
    CommonAdapter<String, RowTrafficFinesTitlesInfoBinding>(
        infoList,
        onItemClickListener
    ) {
    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> RowTrafficFinesTitlesInfoBinding
        get() = RowTrafficFinesTitlesInfoBinding::inflate

    override fun onBindViewHolder(
        holder: CommonViewHolder<String, RowTrafficFinesTitlesInfoBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // Reads the string at the bound position of itemsToView, the list that CommonAdapter
        // offers for display.
        holder.mainView.tvTitle.text = itemsToView[position]
    }
}
