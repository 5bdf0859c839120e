/*
 * Feeds the home screen's outer list, where each row is either a section with a title and a nested
 * grid of services, or an advertisement view. getItemViewType sorts items by their runtime type,
 * and getViewInflaterForViewType picks the matching binding. onBindViewHolder then either sets up
 * a nested ServiceListAdapter or moves the ad view into the row. Service clicks are logged through
 * the delegated AyanAnalytics and forwarded to mainFragment.openService.
 */
package ir.elrira.finesdetail.ui.main.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import ir.elrira.finesdetail.core.domain.ServiceTitle
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalytics
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalyticsImpl
import ir.elrira.finesdetail.core.resources.StringResources
import ir.elrira.finesdetail.databinding.AdvertisementItemBinding
import ir.elrira.finesdetail.databinding.SectionItemBinding
import ir.elrira.finesdetail.ui.main.domain.SectionModel
import ir.elrira.finesdetail.ui.main.presentation.MainFragment
import ir.elrira.whygoogle.adapter.MultiViewTypeAdapter
import ir.elrira.whygoogle.adapter.MultiViewTypeViewHolder
import ir.elrira.whygoogle.helper.staggeredSetup

class SectionAdapter(
    val mainFragment: MainFragment,
    sectionList: List<Any>
) : MultiViewTypeAdapter<Any>(sectionList), AyanAnalytics by AyanAnalyticsImpl() {

    private var SECTION_ITEM = 0
    private val ADVERTISEMENT_ITEM = 1

    /**
     * A SectionModel maps to 0 and anything else maps to 1, so every non-section item is expected
     * to be an ad ViewGroup.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is SectionModel) return SECTION_ITEM
        else ADVERTISEMENT_ITEM
    }

    override fun getViewInflaterForViewType(viewType: Int): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding {
        return if (viewType == SECTION_ITEM) SectionItemBinding::inflate else AdvertisementItemBinding::inflate
    }

    /**
     * Replaces itemsToView and items together so view typing and binding read the same list, then
     * redraws every row.
     */
    fun updateItems(items: List<Any>) {
        itemsToView = items
        this.items = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MultiViewTypeViewHolder<Any>, position: Int) {
        super.onBindViewHolder(holder, position)
        // These five title resource ids go to each nested adapter as freeServices. A service whose
        // title matches one of them shows its badge.
        val mainMenuItemList = setOf(
            StringResources.tv_free_way_toll_title,
            StringResources.tv_car_annual_toll_title,
            StringResources.tv_technical_examination_title,
            StringResources.tv_motor_cycle_tax_title,
            StringResources.tv_car_tax_title
        ).toList()
        when (getItemViewType(position)) {
            SECTION_ITEM -> (holder.viewBinding as? SectionItemBinding)?.apply {
                val currentItem = itemsToView[position] as? SectionModel
                currentItem?.apply {
                    tvSectionTitle.text = attachedContext.resources.getString(sectionTitle)
                    // Turning off motion-event splitting keeps a multi-finger touch from being
                    // dispatched to two service cells at once.
                    rvService.isMotionEventSplittingEnabled = false
                    rvService.staggeredSetup()
                    // A click is handled only when the item is a ServiceTitle. The handler logs
                    // the resolved title string under "Services" and then opens the service by its
                    // title resource id.
                    rvService.adapter = ServiceListAdapter(
                        serviceList = serviceList,
                        freeServices = mainMenuItemList,
                        onItemClickListener = { item, _, _ ->
                            (item as? ServiceTitle)?.let {
                                reportSimpleAnalyticsClickEvent(
                                    attachedContext.resources.getString(it.title),
                                    "Services"
                                )
                                mainFragment.openService(it.title)
                            }
                        }
                    )
                }
            }
            ADVERTISEMENT_ITEM -> (holder.viewBinding as? AdvertisementItemBinding)?.apply {
                // An Android view can have only one parent, so the ad is detached from whatever
                // row held it before being added here. An exception during the move is printed
                // rather than thrown.
                val currentItem = itemsToView[position] as ViewGroup
                try {
                    val adContainer = root as ViewGroup
                    adContainer.removeAllViews()
                    (currentItem.parent as? ViewGroup)?.removeView(currentItem)
                    adContainer.addView(currentItem)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
