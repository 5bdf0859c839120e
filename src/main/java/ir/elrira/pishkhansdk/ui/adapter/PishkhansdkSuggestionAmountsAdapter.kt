/*
 * Shows suggested amounts as formatted Long values with a divider between neighbouring rows. It
 * registers no views itself, and clicks are left to the listener passed to CommonAdapter.
 */
package ir.elrira.pishkhansdk.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.elrira.whygoogle.adapter.CommonAdapter
import ir.elrira.whygoogle.adapter.CommonViewHolder
import ir.elrira.finesdetail.databinding.SuggestionAmountItemBinding
import unnamed.changeVisibility
import unnamed.formatAmount

internal class PishkhansdkSuggestionAmountsAdapter(
    items: MutableList<Long>,
    onItemClickListener: (Long, Int, Int) -> Unit
) : CommonAdapter<Long, SuggestionAmountItemBinding>(items, onItemClickListener) {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SuggestionAmountItemBinding =
        SuggestionAmountItemBinding::inflate

    override fun onBindViewHolder(
        holder: CommonViewHolder<Long, SuggestionAmountItemBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        holder.accessViews {
            // The divider test compares position with the last index. With three amounts,
            // positions 0 and 1 get a divider and position 2 does not, while a single amount gets
            // none.
            val item = itemsToView[position] as Long

            // The amount is formatted with a fixed unit suffix, and the text view is marked
            // selected on every bind.
            amountTv.apply {
                text = item.formatAmount("\u0631\u06cc\u0627\u0644")
                isSelected = true
            }

            // The divider is hidden after the last amount
            dividerView.changeVisibility(position != itemsToView.size - 1, false)
        }
    }
}
