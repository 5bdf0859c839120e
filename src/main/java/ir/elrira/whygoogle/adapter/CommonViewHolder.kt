package ir.elrira.whygoogle.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class CommonViewHolder<T, B : ViewBinding>(
    val mainView: B,
    private val onItemClickListener: ((T, Int, Int) -> Unit)?,
) : RecyclerView.ViewHolder(mainView.root) {
    /**
     * The item this holder was last bound to; null until the first bind.
     */
    var item: T? = null

    fun accessViews(block: B.() -> Unit) {
        mainView.block()
    }

    /**
     * A click on view runs onClick when one is given. Otherwise it reports the bound item, the
     * view's id and the holder's position to the adapter's onItemClickListener.
     */
    fun registerClickListener(view: View, onClick: ((View) -> Unit)? = null) {
        view.setOnClickListener { clickedView ->
            if (onClick != null) {
                onClick(clickedView)
                return@setOnClickListener
            }
            val boundItem = item ?: return@setOnClickListener
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onItemClickListener?.invoke(boundItem, clickedView.id, position)
            }
        }
    }
}
