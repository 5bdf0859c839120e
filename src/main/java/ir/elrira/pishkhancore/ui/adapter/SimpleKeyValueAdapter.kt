package ir.elrira.pishkhancore.ui.adapter

import adapterhelpers.KeyValueInflater
import android.view.View
import androidx.core.content.ContextCompat
import bindingtypes.BindingInflater
import databinding.KeyValueBinding
import ir.elrira.pishkhancore.model.KeyValue
import ir.elrira.whygoogle.adapter.CommonAdapter
import ir.elrira.whygoogle.adapter.CommonViewHolder

class SimpleKeyValueAdapter(
    items: List<KeyValue>,
    onItemClickListener: BindingInflater? = null
) : CommonAdapter<KeyValue, KeyValueBinding>(items, onItemClickListener) {
    override val bindingInflater: BindingInflater
        get() = KeyValueInflater

    override fun onBindViewHolder(
        holder: CommonViewHolder<KeyValue, KeyValueBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        holder.mainView.keyTv.text = itemsToView[position].key
        holder.mainView.valueTv.text = itemsToView[position].value
        // A null or empty value hides the value view entirely, so only the key shows and no blank
        // space is left.
        holder.mainView.valueTv.visibility = if (itemsToView[position].value.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // A textColor of 0 keeps the layout's colours. Any other value is used as a colour
        // resource id and applied to both key and value.
        if (itemsToView[position].textColor != 0) {
            val color = ContextCompat.getColor(
                holder.itemView.context,
                itemsToView[position].textColor
            )
            holder.mainView.keyTv.setTextColor(color)
            holder.mainView.valueTv.setTextColor(color)
        }
    }
}
