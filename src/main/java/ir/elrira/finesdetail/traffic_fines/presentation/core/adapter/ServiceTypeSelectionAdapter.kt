/*
 * Shows service items as selectable cards, each of which can expand to show its info list in a
 * nested RecyclerView. Selection and expansion flags live on the items that initList copies into
 * trafficFinesServiceList. initList must run before binding, because onBindViewHolder and
 * handleSelection index that list by adapter position. Taps on nested info rows and on the
 * selector are forwarded as clicks on the row's itemView. The click handler registered on
 * rootContainer selects only the tapped item, toggles its expansion, collapses every other item,
 * animates the change and rebinds all rows.
 */
package ir.elrira.finesdetail.traffic_fines.presentation.core.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import com.bumptech.glide.e_2
import com.google.android.material.card.MaterialCardView
import databinding.ItemServiceTypeSelectionBinding
import helpers.RecyclerViewHelpers
import ir.elrira.finesdetail.traffic_fines.domain.serviceItem
import ir.elrira.whygoogle.adapter.CommonAdapter
import ir.elrira.whygoogle.adapter.CommonViewHolder
import resources.ColorResources
import resources.StringResources

class ServiceTypeSelectionAdapter(
    serviceList: MutableList<serviceItem>,
    onItemClickListener: ((serviceItem?, Int, Int) -> Unit)? = null
) : CommonAdapter<serviceItem, ItemServiceTypeSelectionBinding>(serviceList, onItemClickListener) {

    /**
     * Holds the items whose isSelected and isExpanded flags drive binding; it stays empty until
     * initList fills it.
     */
    private val trafficFinesServiceList: MutableList<serviceItem> = mutableListOf()
    /**
     * Adapter position of the last expanded row, or -1 after that same row is tapped again; it
     * starts at 0.
     */
    var lastExpandedPosition = 0

    /**
     * Gives the card a 5 px border in the accent color when the item at position is selected, and
     * a zero-width white border otherwise; with isText set it also passes the item's expansion
     * flag to e_2.g for the card.
     */
    private fun handleSelection(card: MaterialCardView, position: Int, isText: Boolean = false) {
        card.strokeWidth =
            if (trafficFinesServiceList[position].isSelected)
                5
            else
                0
        card.strokeColor =
            if (trafficFinesServiceList[position].isSelected)
                ContextCompat.getColor(attachedContext, ColorResources.color_accent)
            else
                ContextCompat.getColor(attachedContext, ColorResources.white)

        if (isText) {
            e_2.g(
                card,
                trafficFinesServiceList[position].isExpanded, true
            )
        }
    }

    /**
     * Each call appends a copy of items, so a second call doubles the list.
     */
    fun initList() {
        trafficFinesServiceList.addAll(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder<serviceItem, ItemServiceTypeSelectionBinding> {
        return super.onCreateViewHolder(parent, viewType).apply {
            registerClickListener(this.mainView.rootContainer) {
                // Example with three items and a tap on collapsed position 1: items 0 and 2 end
                // unselected and collapsed, and item 1 ends selected and expanded; a second tap
                // keeps it selected but collapses it.
                for ((position, trafficFinesServiceObject) in trafficFinesServiceList.withIndex()) {
                    trafficFinesServiceObject.isSelected = position == this.adapterPosition
                    trafficFinesServiceObject.isExpanded =
                        trafficFinesServiceObject == this.item && !trafficFinesServiceObject.isExpanded
                }

                // The clicked view must be a ViewGroup for this cast; the transition makes the
                // layout changes that follow animate.
                TransitionManager.beginDelayedTransition(it as ViewGroup)

                // Tapping the recorded row resets the marker to -1; any other tap first refreshes
                // the previously recorded row, then records the new position.
                lastExpandedPosition = if (lastExpandedPosition == this.adapterPosition)
                    -1 // means that the selected item is already expanded
                else {
                    notifyItemChanged(lastExpandedPosition)
                    this.adapterPosition
                }
                // Rebinds every row so stroke, arrow and selector reflect the new flags of all
                // items.
                notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: CommonViewHolder<serviceItem, ItemServiceTypeSelectionBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        // Title, icon and info list come from itemsToView, while selection and expansion flags
        // come from trafficFinesServiceList at the same position.
        val selectedItem = itemsToView[position]

        with(holder.mainView.serviceInfoRv) {
            RecyclerViewHelpers.setup(this)

            // Each bind gives the nested list a new adapter over the item's infoList, and a tap on
            // any info row is forwarded as a click on the whole row.
            adapter = TrafficFinesTitleAdapter(
                selectedItem.infoList
            ) { _, _, _ ->
                holder.itemView.performClick()
            }
        }

        // Car and motorcycle fine products share the same detailed and summary titles; any
        // unrecognised product code shows the literal text unknown.
        val productName = when (selectedItem.product) {
            "v1_InquiryVehicleThirdPartyInsurance" ->
                attachedContext.resources.getString(StringResources.tv_third_party_insurance_detailed_inquiry)


            "v1_InquiryVehicleThirdPartyInsuranceStatus" ->
                attachedContext.resources.getString(StringResources.tv_third_party_insurance_witout_detail_inquiry)


            "InquiryNajaTrafficFinesCar" ->
                attachedContext.resources.getString(StringResources.tv_traffic_fines_by_detail_title)

            "InquiryNajaTrafficFinesCarSummary" ->
                attachedContext.resources.getString(StringResources.tv_traffic_fines_no_detail_title)

            "InquiryNajaTrafficFinesMotorcycle" ->
                attachedContext.resources.getString(StringResources.tv_traffic_fines_by_detail_title)

            "InquiryNajaTrafficFinesMotorcycleSummary" ->
                attachedContext.resources.getString(StringResources.tv_traffic_fines_no_detail_title)

            else -> {
                "unknown"
            }
        }

        with(holder.mainView) {
            serviceTitleTv.text = productName
            serviceIconIv.setImageResource(selectedItem.icon)
            // Turns the arrow half a turn while the item is expanded.
            expandArrowIv.rotation = if (trafficFinesServiceList[position].isExpanded)
                180f
            else
                0f
            serviceTypeSelector.isChecked = trafficFinesServiceList[position].isSelected

            handleSelection(trafficFinesServiceTypeCard, position)

            handleSelection(trafficFinesServiceInfoExpandableContainer, position, true)

            // The listener consumes every touch, so the selector never toggles itself; lifting the
            // finger clicks the row instead, and isChecked is set only from isSelected during
            // binding.
            serviceTypeSelector.setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_UP)
                    holder.itemView.performClick()
                true
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemServiceTypeSelectionBinding
        get() = ItemServiceTypeSelectionBinding::inflate


}
