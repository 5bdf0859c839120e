/*
 * Lists Type values as text options, each row showing the item's showName. Only the option text
 * view is registered for clicks, so taps reach the constructor's listener through that view.
 */
package ir.elrira.pishkhansdk.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.elrira.pishkhansdk.model.app_logic.Type
import ir.elrira.whygoogle.adapter.CommonAdapter
import ir.elrira.whygoogle.adapter.CommonViewHolder
import ir.elrira.finesdetail.databinding.OptionItemBinding

internal class OptionsAdapter(
    items: MutableList<Type>,
    onItemClickListener: (Type, Int, Int) -> Unit
) : CommonAdapter<Type, OptionItemBinding>(
    items,
    onItemClickListener
) {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OptionItemBinding
        get() = OptionItemBinding::inflate

    override fun onBindViewHolder(
        holder: CommonViewHolder<Type, OptionItemBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        holder.accessViews {
            optionTv.apply {
                // The text is rewritten on each bind, so a recycled row shows its new item's
                // showName.
                text = (itemsToView[position] as Type).showName
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommonViewHolder<Type, OptionItemBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        // The view is registered once when the holder is created, while onBindViewHolder only sets
        // text.
        holder.registerClickListener(holder.mainView.optionTv)
        return holder
    }

}
