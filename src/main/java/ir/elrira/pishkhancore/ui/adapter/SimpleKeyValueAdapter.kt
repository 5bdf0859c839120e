/*
 * Shows a list of KeyValue rows through the shared CommonAdapter, which supplies row inflation,
 * click handling and the itemsToView list; this class only fills each row's two texts. A null or
 * empty value collapses its text view, and a non-zero textColor resource recolors both texts.
 */
package ir.elrira.pishkhancore.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import ir.elrira.finesdetail.databinding.KeyValueBinding
import ir.elrira.pishkhancore.model.KeyValue
import ir.elrira.whygoogle.adapter.CommonAdapter
import ir.elrira.whygoogle.adapter.CommonViewHolder

class SimpleKeyValueAdapter(
    items: List<KeyValue>,
    onItemClickListener: ((KeyValue, Int, Int) -> Unit)? = null
) : CommonAdapter<KeyValue, KeyValueBinding>(items, onItemClickListener) {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> KeyValueBinding
        get() = KeyValueBinding::inflate

    override fun onBindViewHolder(
        holder: CommonViewHolder<KeyValue, KeyValueBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        holder.mainView.keyTv.text = itemsToView[position].key
        holder.mainView.valueTv.text = itemsToView[position].value
        // A null or empty value becomes GONE so it takes no space, and any other value sets
        // VISIBLE again, because a reused row may still carry an earlier item's visibility.
        holder.mainView.valueTv.visibility = if (itemsToView[position].value.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Zero means no color resource was given, and the current text colors are left as they
        // are.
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
