/*
 * Binds a list of KeyValue pairs into rows of a RecyclerView: the CommonAdapter base holds the
 * list and the view holders, and this class fills each row's two texts, hides the value when it is
 * empty and alternates the row background.
 */
package ir.elrira.finesdetail.technical_examination.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.elrira.finesdetail.R.color as ColorResources
import ir.elrira.finesdetail.databinding.KeyValueBinding as ItemKeyValueBinding
import ir.elrira.finesdetail.R.color as AyanColorResources
import ir.elrira.pishkhancore.model.KeyValue
import ir.elrira.whygoogle.adapter.CommonAdapter
import ir.elrira.whygoogle.adapter.CommonViewHolder
import unnamed.setVisible

class KeyValueExtraInfoAdapter(items: List<KeyValue>) :
    CommonAdapter<KeyValue, ItemKeyValueBinding>(items, null) {
    /**
     * The base adapter uses this to create each row's binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemKeyValueBinding
        get() = ItemKeyValueBinding::inflate

    override fun onBindViewHolder(
        holder: CommonViewHolder<KeyValue, ItemKeyValueBinding>, position: Int
    ) {
        super.onBindViewHolder(holder, position)

        holder.mainView.apply {
            keyTv.text = itemsToView[position].key

            valueTv.apply {
                text = itemsToView[position].value
                // the value view is shown only when the value is not empty
                setVisible(!itemsToView[position].value.isNullOrEmpty(), false)
            }
        }

        // Rows are striped by position: rows 0, 2 and 4 get the highlight color, and rows 1 and 3
        // get white.
        holder.itemView.setBackgroundResource(
            if (position % 2 == 0) AyanColorResources.ayanColorHighlight else ColorResources.white
        )
    }
}
