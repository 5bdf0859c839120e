/*
 * Shows a list of service tiles followed by exactly one native ad row. getItemCount adds one to
 * the size of itemsToView, and getItemViewType marks the index equal to that size as the ad.
 * Positions 0 to n-1 therefore bind services, and position n binds the ad. A service tile shows
 * its icon and title, plus a badge when its title id is in freeServices. The ad row requests an ad
 * for adType and becomes visible only once the ad loads.
 */
package ir.elrira.finesdetail.ui.homeFragment.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.elrira.finesdetail.MainActivity
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalytics
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalyticsImpl
import ir.elrira.finesdetail.ui.homeFragment.Service
import ir.elrira.whygoogle.adapter.MultiViewTypeAdapter
import ir.elrira.whygoogle.adapter.MultiViewTypeViewHolder
import unnamed.AdClickTracker
import unnamed.AdListener
import unnamed.AdType
import unnamed.AdUnits
import ir.elrira.finesdetail.databinding.RowAdsHomeNativeBinding
import ir.elrira.finesdetail.databinding.RowKhalfiServiceItemBinding
import androidx.viewbinding.ViewBinding

class ServiceListAdapter(
    private val mainActivity: MainActivity,
    serviceList: List<Any>,
    val adType: AdType,
    private val freeServices: List<Int>? = null,
    onItemClickListener: ((view: Any?, id: Int, position: Int) -> Unit)?
) : MultiViewTypeAdapter<Any>(
    serviceList,
    onItemClickListener
), AyanAnalytics by AyanAnalyticsImpl() {
    private var SERVICE_ITEM = 0
    private val ADVERTISEMENT_ITEM = 1

    override fun getItemViewType(position: Int): Int {
        // With three services the count is 4, so position 3 is the ad and positions 0 to 2 are
        // services.
        if (position == itemsToView.size) return ADVERTISEMENT_ITEM
        return SERVICE_ITEM
    }

    override fun getViewInflaterForViewType(viewType: Int): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding {
        return when (viewType) {
            SERVICE_ITEM -> {
                RowKhalfiServiceItemBinding::inflate
            }
            else -> {
                RowAdsHomeNativeBinding::inflate
            }
        }
    }

    // One extra row at the end holds the native ad
    override fun getItemCount(): Int {
        // An empty service list still yields one row, the ad.
        return itemsToView.size + 1
    }

    override fun onBindViewHolder(holder: MultiViewTypeViewHolder<Any>, position: Int) {

        when (getItemViewType(position)) {
            SERVICE_ITEM -> {
                // Only service rows get holder.item set here; the ad row has no item assigned.
                holder.item = itemsToView[position]
                (holder.viewBinding as? RowKhalfiServiceItemBinding)?.run {
                    val status = badgeTv
                    (itemsToView[position] as? Service)?.let { currentItem ->
                        if (freeServices?.contains(currentItem.serviceTitle) == true) {
                            status.visibility = View.VISIBLE
                        } else {
                            status.visibility = View.GONE
                        }
                        // serviceIcon and serviceTitle are used as resource ids, for a drawable
                        // and a string.
                        imgServiceItem.setImageResource(currentItem.serviceIcon)
                        tvServiceItem.text =
                            attachedContext.resources.getString(currentItem.serviceTitle)
                    }
                }
            }

            ADVERTISEMENT_ITEM -> {

                (holder.viewBinding as RowAdsHomeNativeBinding).run {
                    adTitle.apply {
                        isSelected = true
                        requestFocus()
                    }

                    AdUnits.unitFor(adType)
                    // Requests an ad for the unit mapped from adType and places it in adContainer,
                    // with this row's listener.
                    AdClickTracker.load(
                        (AdUnits.unitFor(adType)),
                        mainActivity,
                        null,
                        adContainer,
                        listener = object : AdListener {
                            // Only a successful load changes the row; a failure or a click leaves
                            // its visibility as it was.
                            override fun onAdLoaded() {
                                root.visibility = View.VISIBLE
                            }

                            override fun onAdFailed(message: String) {}

                            override fun onAdClicked() {}
                        }
                    )
                }
            }
        }
    }


    /**
     * Adds nothing to the base implementation; the inflater from getViewInflaterForViewType
     * decides the layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiViewTypeViewHolder<Any> {
        return super.onCreateViewHolder(parent, viewType)
    }

    /**
     * Both lists are set to the same new list before rebinding, so the ad row is requested again
     * on the following bind.
     */
    fun updateItems(items: List<Any>) {
        itemsToView = items
        this.items = items
        notifyDataSetChanged()
    }
}
