package ir.elrira.whygoogle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list whose rows may use different bindings: getViewInflaterForViewType picks one for each
 * view type. When onItemClickListener is given, a click on a row reports (item, view id,
 * position) to it.
 */
abstract class MultiViewTypeAdapter<T>(
    var items: List<T>,
    val onItemClickListener: ((T, Int, Int) -> Unit)? = null,
) : RecyclerView.Adapter<MultiViewTypeViewHolder<T>>() {
    /**
     * The rows shown. It starts as items; a subclass may narrow it (a search, a filter) and keep
     * the full list in items.
     */
    var itemsToView: List<T> = items

    /**
     * The context of the RecyclerView this adapter is attached to.
     */
    lateinit var attachedContext: Context
        private set

    /**
     * The parent is never null here, so inflaters taking a nullable parent fit as well.
     */
    abstract fun getViewInflaterForViewType(viewType: Int): (LayoutInflater, ViewGroup, Boolean) -> ViewBinding

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedContext = recyclerView.context
    }

    override fun getItemCount(): Int = itemsToView.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiViewTypeViewHolder<T> {
        val viewBinding = getViewInflaterForViewType(viewType)(LayoutInflater.from(parent.context), parent, false)
        val holder = MultiViewTypeViewHolder(viewBinding, onItemClickListener)
        if (onItemClickListener != null) holder.registerClickListener(holder.itemView)
        return holder
    }

    override fun onBindViewHolder(holder: MultiViewTypeViewHolder<T>, position: Int) {
        // Subclasses may add rows past the items (an ad row, for instance); those get no item.
        holder.item = itemsToView.getOrNull(position)
    }
}
