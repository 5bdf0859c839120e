/*
 * Lists traffic fine bills with a checkbox each and keeps the user's choice in selectedFines. That
 * list is reported through onSelectedFinesChanges after each row toggle, selectAll and
 * deselectAll. Only bills whose payment status name is ValidForPayment can be added, either by a
 * row tap or by selectAll. Checkbox touches are forwarded as row taps, so the checkbox state is
 * set only during binding, from selectedFines. A tap on the more-pictures text sends an image
 * request for the bill's header uniqueID through the activity's pishkhanApi.
 */
package ir.elrira.finesdetail.traffic_fines.presentation.core.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import com.bumptech.glide.e_2
import databinding.ItemTrafficFinesBillBinding
import ir.elrira.finesdetail.MainActivity
import ir.elrira.finesdetail.traffic_fines.domain.InquiryTrafficFinesBillGetDetailOutput
import ir.elrira.finesdetail.traffic_fines.domain.NajaServicesInquiryTrafficFinesImagesInput
import ir.elrira.whygoogle.adapter.CommonAdapter
import ir.elrira.whygoogle.adapter.CommonViewHolder
import ir.alrilin.naja_services.domain.car.TrafficFineBill
import ir.alrilin.naja_services.util.formatAmount
import resources.StringResources

class TrafficFinesBillsAdapter(
    private val mainActivity: MainActivity,
    billsList: MutableList<TrafficFineBill>,
    private val onSelectedFinesChanges: (ArrayList<TrafficFineBill>) -> Unit,
) : CommonAdapter<TrafficFineBill, ItemTrafficFinesBillBinding>(billsList) {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemTrafficFinesBillBinding
        get() = ItemTrafficFinesBillBinding::inflate

    /**
     * The callback receives this same list object rather than a copy, so later changes are visible
     * to the receiver; membership checks rely on TrafficFineBill equality.
     */
    val selectedFines = arrayListOf<TrafficFineBill>()

    /**
     * Removes only the selected bills that appear in itemsToView and refreshes each affected row,
     * then reports once even if nothing changed.
     */
    fun deselectAll() {
        for ((position, trafficFinesBillType) in itemsToView.withIndex()) {
            if (selectedFines.contains(trafficFinesBillType)) {
                selectedFines.remove(trafficFinesBillType)
                notifyItemChanged(position)
            }
        }
        onSelectedFinesChanges(selectedFines)
    }

    /**
     * Example: with three unselected rows where only the second is not payable, two bills get
     * added and rows 0 and 2 are refreshed before a single report.
     */
    fun selectAll() {
        for ((position, trafficFinesBillType) in itemsToView.withIndex()) {
            if (
                !selectedFines.contains(trafficFinesBillType)
                &&
                trafficFinesBillType.paymentStatus.name == "ValidForPayment"
            ) {
                selectedFines.add(trafficFinesBillType)
                notifyItemChanged(position)
            }
        }
        onSelectedFinesChanges(selectedFines)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder<TrafficFineBill, ItemTrafficFinesBillBinding> =
        super.onCreateViewHolder(parent, viewType).apply {

            registerClickListener(itemView) {
                // A tap toggles the bound bill's membership, reports the change and rebinds the
                // row so the checkbox follows; taps on non-payable bills, or with no bound item,
                // do nothing.
                item?.let { selectedItem ->
                    if (selectedItem.paymentStatus.name == "ValidForPayment") {
                        if (!selectedFines.contains(selectedItem)) {
                            selectedFines.add(selectedItem)
                        } else if (selectedFines.contains(selectedItem)) {
                            selectedFines.remove(selectedItem)
                        }
                        onSelectedFinesChanges(selectedFines)
                        notifyItemChanged(adapterPosition)
                    }
                }
            }

            registerClickListener(mainView.moreViolationPicsTv) {
                // The result callback is empty, and a null uniqueID passes a null input.
                mainActivity.pishkhanApi.simpleCall<InquiryTrafficFinesBillGetDetailOutput>(
                    "NajaServicesInquiryTrafficFinesImages",
                    item?.header?.uniqueID?.let {
                        NajaServicesInquiryTrafficFinesImagesInput(uniqueID = it)
                    }
                ) { }
            }

            // Consumes all touches so the checkbox cannot toggle itself; lifting the finger clicks
            // the row instead, which goes through the toggle above.
            mainView.trafficFinesBillCb.setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_UP)
                    itemView.performClick()
                true
            }
        }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onBindViewHolder(holder: CommonViewHolder<TrafficFineBill, ItemTrafficFinesBillBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        val selectedItem = itemsToView[position]

        with(holder.mainView) {
            // Falls back to "city - location" when city is set, else to location alone; for
            // example, with a null address, city A and location B, the text is A - B.
            violationAddressTv.text = selectedItem.detail.address
                ?: (selectedItem.detail.city?.let { "${selectedItem.detail.city} - ${selectedItem.detail.location}" }
                    ?: selectedItem.detail.location)
            violationDescriptionTv.text =
                attachedContext.resources.getString(
                    StringResources.tv_violation_description, selectedItem.detail.type
                )
            // A null dateTime leaves null text.
            violationDateTv.text = selectedItem.detail.dateTime?.toString()
            violationAmountTv.text = selectedItem.header.amount.formatAmount(requireContext = attachedContext)
        }

        holder.mainView.trafficFinesBillCb.apply {
            // e_2.g receives whether this bill is payable, together with the checkbox.
            e_2.g(
                this,
                selectedItem.paymentStatus.name == "ValidForPayment",
                true
            )
            // The checked state comes only from selectedFines, because the touch listener blocks
            // direct toggles.
            isChecked = selectedFines.contains(holder.item)
        }

        e_2.g(holder.mainView.moreViolationPicsTv, selectedItem.detail.hasImage, false)
    }
}
