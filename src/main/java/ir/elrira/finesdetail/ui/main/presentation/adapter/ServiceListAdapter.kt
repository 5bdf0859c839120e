/*
 * Lays out a grid of services mixed with advertisement views. Each service is a ServiceTitle with
 * an icon and a title, and services listed as free get a badge. Items are split by runtime type in
 * the same way as SectionAdapter. Advertisement holders are registered through bindAdvertisement
 * when created, and their ad view is placed into the row at bind time.
 */
package ir.elrira.finesdetail.ui.main.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import ir.elrira.finesdetail.core.domain.ServiceTitle
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalytics
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalyticsImpl
import ir.elrira.finesdetail.databinding.AdvertisementItemBinding
import ir.elrira.finesdetail.databinding.ServiceItemBinding
import ir.elrira.whygoogle.adapter.MultiViewTypeAdapter
import ir.elrira.whygoogle.adapter.MultiViewTypeViewHolder

class ServiceListAdapter(
    serviceList: List<Any>,
    private val freeServices: List<Int>? = null,
    onItemClickListener: ((Any?, Int, Int) -> Unit)?
) : MultiViewTypeAdapter<Any>(serviceList, onItemClickListener), AyanAnalytics by AyanAnalyticsImpl() {

    private var SERVICE_ITEM = 0
    private val ADVERTISEMENT_ITEM = 1

    override fun getItemViewType(position: Int): Int {
        return if (items[position] is ServiceTitle) return SERVICE_ITEM
        else ADVERTISEMENT_ITEM
    }

    override fun getViewInflaterForViewType(viewType: Int): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding {
        return if (viewType == SERVICE_ITEM) ServiceItemBinding::inflate else AdvertisementItemBinding::inflate
    }

    /**
     * Replaces both lists but reports only a single insertion at index 1, not a full data change.
     */
    fun updateItems(items: List<Any>) {
        itemsToView = items
        this.items = items
        notifyItemInserted(1)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MultiViewTypeViewHolder<Any> {
        return super.onCreateViewHolder(parent, viewType).apply {
            if (viewBinding is AdvertisementItemBinding) {
                // The callback given to bindAdvertisement redraws the whole list.
                bindAdvertisement(this) { notifyDataSetChanged() }
            }
        }
    }


    override fun onBindViewHolder(holder: MultiViewTypeViewHolder<Any>, position: Int) {
        super.onBindViewHolder(holder, position)
        when (getItemViewType(position)) {
            SERVICE_ITEM -> (holder.viewBinding as? ServiceItemBinding)?.apply {
                val currentItem = itemsToView[position] as? ServiceTitle
                currentItem?.apply {
                    // The badge is hidden first because holders are recycled. It is then shown if
                    // title equals any freeServices id, such as tv_car_tax_title from
                    // SectionAdapter's list. It stays hidden when freeServices is null.
                    badgeTv.hideView()
                    freeServices?.forEach {
                        if (it == title) {
                            badgeTv.showView()
                        }
                    } ?: badgeTv.hideView()
                    ivService.setImageResource(icon)
                    tvServiceName.text = attachedContext.resources.getString(title)
                }
            }
            ADVERTISEMENT_ITEM -> (holder.viewBinding as? AdvertisementItemBinding)?.apply {
                val currentItem = itemsToView[position] as ViewGroup
                // The ad move runs inside runDeferred. The view is detached from its previous
                // parent first because a view can have only one parent.
                runDeferred {
                    val adContainer = root as ViewGroup
                    adContainer.removeAllViews()
                    (currentItem.parent as? ViewGroup)?.removeView(currentItem)
                    adContainer.addView(currentItem)
                }
            }
        }
    }
}
