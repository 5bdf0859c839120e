package ir.elrira.whygoogle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list whose rows all use the binding from bindingInflater. When onItemClickListener is given,
 * a click on a row reports (item, view id, position) to it.
 */
abstract class CommonAdapter<T, B : ViewBinding>(
    var items: List<T>,
    val onItemClickListener: ((T, Int, Int) -> Unit)? = null,
) : RecyclerView.Adapter<CommonViewHolder<T, B>>() {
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
    abstract val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> B

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedContext = recyclerView.context
    }

    override fun getItemCount(): Int = itemsToView.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder<T, B> {
        val holder = CommonViewHolder(bindingInflater(LayoutInflater.from(parent.context), parent, false), onItemClickListener)
        if (onItemClickListener != null) holder.registerClickListener(holder.itemView)
        return holder
    }

    override fun onBindViewHolder(holder: CommonViewHolder<T, B>, position: Int) {
        holder.item = itemsToView[position]
    }
}
