package ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.domain.ButtonType
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalytics
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalyticsImpl
import ir.elrira.finesdetail.databinding.RowHighlightedSimpleStringBinding
import ir.elrira.finesdetail.ui.base.BaseActivity
import ir.elrira.whygoogle.adapter.MultiViewTypeAdapter
import ir.elrira.whygoogle.adapter.MultiViewTypeViewHolder
import unnamed.copyToClipboard
import unnamed.openLink

/**
 * Items are held as Any, so the same adapter can list plain strings and button entries.
 */
class HighlightedEvenRowsStringAdapter(
    private val activity: BaseActivity<*>? = null,
    items: List<String>,
    private val startHighlightFrom: Int = 0,
    onItemClickListener: ((Any?, Int, Int) -> Unit)? = null
) : MultiViewTypeAdapter<Any>(items, onItemClickListener), AyanAnalytics by AyanAnalyticsImpl() {

    override fun getViewInflaterForViewType(viewType: Int): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding {
        // Every view type inflates the same single-text row.
        return RowHighlightedSimpleStringBinding::inflate
    }

    override fun onBindViewHolder(holder: MultiViewTypeViewHolder<Any>, position: Int) {
        super.onBindViewHolder(holder, position)
        val itemBinding = holder.viewBinding
        if (itemBinding is RowHighlightedSimpleStringBinding) {
            // toString() turns any item type into the row's text.
            itemBinding.tvRow.text = itemsToView[position].toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiViewTypeViewHolder<Any> {
        val holder = super.onCreateViewHolder(parent, viewType)
        val viewBinding = holder.viewBinding
        // The click listener is registered once, when the holder is created, not on every bind. It
        // reads holder.item when the click happens, so it uses whatever item is bound at that
        // moment; a button item's row is the single-text row, so the row takes the tap.
        if (viewBinding is RowHighlightedSimpleStringBinding) {
            holder.registerClickListener(viewBinding.root) { view ->
                handleButtonClick(holder, view)
            }
        }
        return holder
    }

    // Opens the payment link or copies the postal code, depending on the clicked item.
    private fun handleButtonClick(holder: MultiViewTypeViewHolder<Any>, view: View) {
        val item = holder.item
        // If the link or postal code is null, nothing happens.
        if (item is ButtonType.CustomPaymentButton) {
            item.link?.let { activity.openLink(it) }
        }
        if (item is ButtonType.PostalButton) {
            item.postalCode?.let {
                copyToClipboard(attachedContext, it)
                Toast.makeText(attachedContext, R.string.tv_postal_code_copied_successful, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Both lists are replaced, and every row is redrawn because no finer change is reported.
     */
    fun updateItems(items: List<Any>) {
        itemsToView = items
        this.items = items
        notifyDataSetChanged()
    }
}
