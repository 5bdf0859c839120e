package ir.elrira.whygoogle.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A CommonAdapter whose rows fold open on a click. Each row holds a view with the id
 * expandedLayoutId that is shown only while the row is expanded; opening a row closes the one
 * open before it.
 */
abstract class ExpandableItemAdapter<T, B : ViewBinding>(
    items: List<T>,
    onItemClickListener: ((T, Int, Int) -> Unit)? = null,
) : CommonAdapter<T, B>(items, onItemClickListener) {
    abstract val expandedLayoutId: Int

    /**
     * Whether a row shows an expand indicator at its right. None of the rows here has one, so
     * the adapter draws nothing for it.
     */
    abstract val hasRightIndicator: Boolean

    /**
     * Position of the expanded row, or RecyclerView.NO_POSITION when every row is closed.
     */
    var lastExpandedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder<T, B> {
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.registerClickListener(holder.itemView) { view ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                toggle(position)
                holder.item?.let { onItemClickListener?.invoke(it, view.id, position) }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: CommonViewHolder<T, B>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.findViewById<View>(expandedLayoutId)?.visibility =
            if (position == lastExpandedPosition) View.VISIBLE else View.GONE
    }

    private fun toggle(position: Int) {
        val previous = lastExpandedPosition
        lastExpandedPosition = if (position == previous) RecyclerView.NO_POSITION else position
        if (previous != RecyclerView.NO_POSITION && previous != position) notifyItemChanged(previous)
        notifyItemChanged(position)
    }
}
