/*
 * Shows inquiry services as single-choice, expandable cards in a RecyclerView. Each row takes its
 * title from the item's product code and its icon from the item, and holds a nested list of the
 * item's infoList strings. Selection and expansion flags live in trafficFinesServiceList, which
 * initList must fill before any row is bound. A tap on mainContainer rewrites those flags for
 * every item, moves lastExpandedPosition and rebinds all rows. Title rows forward their taps to
 * mainContainer. onBindViewHolder then redraws the stroke, radio, arrow and container from the
 * flags.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.core.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.databinding.RowTrafficFinesHeaderInfoBinding
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.domain.serviceItem
import ir.elrira.whygoogle.adapter.CommonAdapter
import ir.elrira.whygoogle.adapter.CommonViewHolder
import androidx.transition.TransitionManager
import androidx.core.content.ContextCompat.getColor
import unnamed.setupVertical
import unnamed.changeVisibility as toggleVisibility

class ServiceTypeSelectionAdapter(
    serviceList: List<serviceItem>,
    onItemClickListener: ((serviceItem?, Int, Int) -> Unit)? = null
) :
    CommonAdapter<serviceItem, RowTrafficFinesHeaderInfoBinding>(
        serviceList,
        onItemClickListener
    ) {

    /**
     * Holds the isSelected and isExpanded flags that are read by position during binding. It stays
     * empty until initList runs, so binding before that makes the index lookups throw.
     */
    private val trafficFinesServiceList = mutableListOf<serviceItem>()

    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> RowTrafficFinesHeaderInfoBinding
        get() = RowTrafficFinesHeaderInfoBinding::inflate

    private fun MaterialCardView.handleSelection(
        position: Int,
        shouldHandleVisibility: Boolean = false
    ) {
        // Selected cards get a 5-pixel accent stroke, and unselected ones a zero-width white
        // stroke, so no border shows.
        this.strokeWidth = if (trafficFinesServiceList[position].isSelected) 5 else 0
        this.strokeColor =
            if (trafficFinesServiceList[position].isSelected) getColor(
                attachedContext,
                R.color.color_accent
            ) else getColor(attachedContext, R.color.white)
        // Only the expandable container passes true, so its visibility follows isExpanded while
        // the outer card changes only its stroke.
        if (shouldHandleVisibility) {
            this.toggleVisibility(trafficFinesServiceList[position].isExpanded, true)
        }
    }

    // Copies the adapter's items into the list that tracks selection and expansion
    fun initList() {
        // Call this once, before the first bind. A second call appends the items again, and
        // lookups by position still read the first copies.
        trafficFinesServiceList.addAll(items)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommonViewHolder<serviceItem, RowTrafficFinesHeaderInfoBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.registerClickListener(holder.mainView.mainContainer) { view ->
            // Reset the selection status of all services
            trafficFinesServiceList.forEachIndexed { index, serviceItem ->
                // Update the selection status of the current service item
                serviceItem.isSelected = index == holder.adapterPosition
                // Toggles only the tapped item and collapses the rest. Tapping an expanded item
                // leaves every item collapsed, and tapping a collapsed one expands it alone.
                // Selection, by contrast, never toggles off.
                serviceItem.isExpanded = serviceItem == holder.item && serviceItem.isExpanded == false
            }

            // Start the delayed transition animation for mainContainer
            TransitionManager.beginDelayedTransition(view as ViewGroup)
            // Checks if the last expanded position matches the current item's position
            if (lastExpandedPosition == holder.adapterPosition) {
                lastExpandedPosition = RecyclerView.NO_POSITION // Reset the last expanded position
            } else {
                // A tap on a different row refreshes the recorded position and then stores the new
                // one. Starting from 0, a tap on row 2 refreshes row 0 and stores 2; a second tap
                // on row 2 resets it to NO_POSITION.
                notifyItemChanged(lastExpandedPosition)
                lastExpandedPosition =
                    holder.adapterPosition // Set the last expanded position to the current item's position
            }
            // Rebinds every row so the stroke, radio, arrow and container all pick up the flags
            // just rewritten.
            notifyDataSetChanged()

        }

        return holder
    }

    override fun onBindViewHolder(
        holder: CommonViewHolder<serviceItem, RowTrafficFinesHeaderInfoBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // Content comes from itemsToView but the flags come from trafficFinesServiceList at the
        // same position, so both lists must keep the same order and length.
        val singleItem: serviceItem = itemsToView[position]
        // A new TrafficFinesTitleAdapter is built on every bind, listing the item's infoList
        // strings vertically.
        holder.mainView.rvTrafficFinesTitleInfo.run {
            setupVertical()
            // Clicking a title row acts like clicking the header
            adapter = TrafficFinesTitleAdapter(singleItem.infoList) { _, _, _ ->
                holder.mainView.mainContainer.performClick()
            }
        }

        // Chooses the title from the product code. Several codes share a title, and any code not
        // listed shows the literal text unknown.
        holder.mainView.serviceTitleTv.text = when (singleItem.product) {
            "v1_InquiryFreewayTollBillsDetailed" -> {
                attachedContext.resources.getString(R.string.tv_freeway_detailed_title)
            }

            "InquiryNajaTrafficFinesMotorcycleSummary" -> {
                attachedContext.resources.getString(R.string.tv_traffic_fines_no_detail_title)
            }

            "InquiryNajaTrafficFinesMotorcycle" -> {
                attachedContext.resources.getString(R.string.tv_traffic_fines_by_detail_title)
            }

            "InquiryNajaTrafficFinesCar" -> {
                attachedContext.resources.getString(R.string.tv_traffic_fines_by_detail_title)
            }

            "InquiryFreewayTollBill" -> {
                attachedContext.resources.getString(R.string.tv_freeway_title)
            }

            "DocumentNumber" -> {
                attachedContext.resources.getString(R.string.tv_vehicle_authenticity_doc_inquiry)
            }

            "v1_InquiryVehicleThirdPartyInsurance" -> {
                attachedContext.resources.getString(R.string.tv_third_party_insurance_detailed_inquiry)

            }

            "v1_InquiryVehicleThirdPartyInsuranceStatus" -> {
                attachedContext.resources.getString(R.string.tv_third_party_insurance_witout_detail_inquiry)

            }

            "Barcode" -> {
                attachedContext.resources.getString(R.string.tv_vehicle_authenticity_barcode_inquiry)

            }

            "InquiryNajaTrafficFinesCarSummary" -> {
                attachedContext.resources.getString(R.string.tv_traffic_fines_no_detail_title)

            }

            else -> {
                "unknown"
            }
        }
        holder.mainView.imgTrafficFinesHeader.setImageResource(singleItem.icon)

        // The arrow is turned 180 degrees while the item is expanded.
        holder.mainView.dropDownArrowImg.rotation =
            if (trafficFinesServiceList[position].isExpanded) 180f else 0f
        holder.mainView.btnRadio.isChecked = trafficFinesServiceList[position].isSelected
        holder.mainView.trafficFinesServiceTypeCard.handleSelection(position)
        holder.mainView.trafficFinesServiceInfoExpandableContainer.handleSelection(
            position,
            true
        )

        // Consumes every touch, so the radio button never changes its own checked state, which
        // comes only from isSelected above. A finger release is forwarded as a click on the row's
        // root view.
        holder.mainView.btnRadio.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                holder.itemView.performClick()
            }
            return@setOnTouchListener true
        }

    }

    /**
     * Position of the last tapped row, starting at 0, or NO_POSITION after the same row is tapped
     * twice in a row.
     */
    var lastExpandedPosition = 0
}
