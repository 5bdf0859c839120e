/*
 * Renders each ExtraInfo as a key text and a value text. Unlike the other adapters here, it passes
 * no click listener to CommonAdapter and binds in the payloads overload of onBindViewHolder.
 */
package ir.elrira.pishkhansdk.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.elrira.pishkhansdk.model.app_logic.ExtraInfo
import ir.elrira.whygoogle.adapter.CommonAdapter
import ir.elrira.whygoogle.adapter.CommonViewHolder
import ir.elrira.finesdetail.databinding.ExtraInfoItemBinding

internal class PishkhansdkExtraInfoComponentItemsAdapter(items: MutableList<ExtraInfo>) :
    CommonAdapter<ExtraInfo, ExtraInfoItemBinding>(items) {

    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ExtraInfoItemBinding =
        ExtraInfoItemBinding::inflate

    /**
     * Payloads are handed to the base class but not inspected here, so every bind rewrites both
     * texts in full.
     */
    override fun onBindViewHolder(
        holder: CommonViewHolder<ExtraInfo, ExtraInfoItemBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        holder.accessViews {
            val item = itemsToView[position] as ExtraInfo
            keyTv.text = item.key
            valueTv.text = item.value
        }
    }
}
