/*
 * Shows a list of strings, one per row, each written into the row's title view. Clicks go to the
 * optional listener that is handed to CommonAdapter.
 */
package ir.elrira.finesdetail.traffic_fines.presentation.core.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.elrira.finesdetail.databinding.TrafficFinesTitleItemBinding
import ir.elrira.whygoogle.adapter.CommonAdapter
import ir.elrira.whygoogle.adapter.CommonViewHolder

class TrafficFinesTitleAdapter(
    infoList: MutableList<String>,
    onItemClickListener: ((String?, Int, Int) -> Unit)? = null,
) : CommonAdapter<String, TrafficFinesTitleItemBinding>(infoList, onItemClickListener) {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> TrafficFinesTitleItemBinding
        get() = TrafficFinesTitleItemBinding::inflate

    override fun onBindViewHolder(
        holder: CommonViewHolder<String, TrafficFinesTitleItemBinding>,
        position: Int,
    ) {
        super.onBindViewHolder(holder, position)

        // The text is read from itemsToView at the bound position rather than from infoList
        // directly.
        holder.mainView.titleTv.text = itemsToView[position]
    }
}
