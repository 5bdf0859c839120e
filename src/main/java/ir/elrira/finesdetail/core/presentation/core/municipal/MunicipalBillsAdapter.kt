/*
 * Drives a list that mixes several kinds of bills, header rows and native ad rows, and tracks
 * which bills the user has picked for payment. getItemViewType maps each item's runtime class to a
 * view type, getViewInflaterForViewType picks the row binding for it, onCreateViewHolder wires
 * click and touch handlers once per holder, and onBindViewHolder fills the row. The shared
 * selectedFines list is the only selection state: row clicks toggle entries through
 * handleSelection, and header checkboxes add or clear entries in bulk. Each change is reported
 * through onSelectedBillsChanges, and rows must be re-notified because checkbox states are read
 * back from selectedFines on every bind.
 */
package ir.elrira.finesdetail.core.presentation.core.municipal

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import ads.bindAdItem

import ba.LayoutResources
import ba.StringResources

import ca.RowFreeWayBillItemBinding
import ca.RowMainNativeAdBinding
import ca.RowMarginalParkItemBinding
import ca.RowSelectableBillsBinding
import ca.RowSelectableCardKeyValueBinding
import ca.RowTrafficFinesByDetailBillBinding

import com.google.android.material.checkbox.MaterialCheckBox

import freeway.FreeWayBillSheet

import images.showTrafficFinesImages

import ir.elrira.finesdetail.MainActivity
import ir.elrira.finesdetail.core.domain.HeaderBillStatus
import ir.elrira.finesdetail.core.presentation.extension.TrafficFinesImages
import ir.elrira.finesdetail.core.presentation.extension.getDate
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalytics
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalyticsImpl
import ir.elrira.finesdetail.core.presentation.fcm.extension.extractAnalyticsServiceEventName
import ir.elrira.finesdetail.marginal_park.domain.MarginalParkBill
import ir.elrira.pishkhansdk.helper.extensions.getFormattedPersianDateTime
import ir.elrira.pishkhansdk.model.api.FreewayTollBills
import ir.elrira.pishkhansdk.model.api.MunicipalityCarTollBills
import ir.elrira.pishkhansdk.model.api.TrafficFinesCar
import ir.elrira.whygoogle.adapter.MultiViewTypeAdapter
import ir.elrira.whygoogle.adapter.MultiViewTypeViewHolder
import ir.alrilin.naja_services.util.formatAmount

import java.util.Objects

import marginalpark.MarginalParkBillSheet

import n2.b_2
import n2.d_2
import o2.c_2

import qg.t_2

/**
 * mainActivity is used only to reach the image service for traffic fines, so with null the "more
 * pictures" click does nothing; product names the analytics events sent from ad rows.
 */
class MunicipalBillsAdapter(
    private val mainActivity: MainActivity? = null,
    billsList: List<Any>, private val product: String,
    private val onSelectedBillsChanges: (ArrayList<Any>) -> Unit,
) : MultiViewTypeAdapter<Any>(billsList), AyanAnalytics by AyanAnalyticsImpl() {

    /**
     * These view type values must match in both getItemViewType and getViewInflaterForViewType; an
     * item of any other class falls through to ADVERTISEMENT_ITEM and is inflated as an ad row, so
     * a new bill class needs both tables extended.
     */
    private val MARGINAL_PARK_BILLS = 0
    private val TRAFFIC_PLAN_TOLL_BILLS = 1
    private val FREE_WAY_TOLL_BILLS = 2
    private val TRAFFIC_FINE_BILLS = 3
    private val BILL_HEADER = 4
    private val ADVERTISEMENT_ITEM = 5
    /**
     * Holds bills and HeaderBillStatus entries; membership is tested with contains, so it depends
     * on the items' equality, and the callback receives this same list instance rather than a
     * copy.
     */
    val selectedFines = arrayListOf<Any>()
    /**
     * The else branch serves ADVERTISEMENT_ITEM and any unknown view type alike.
     */
    override fun getViewInflaterForViewType(viewType: Int): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding = when (viewType) {
        MARGINAL_PARK_BILLS -> RowMarginalParkItemBinding::inflate
        TRAFFIC_PLAN_TOLL_BILLS -> RowSelectableCardKeyValueBinding::inflate
        FREE_WAY_TOLL_BILLS -> RowFreeWayBillItemBinding::inflate
        TRAFFIC_FINE_BILLS -> RowTrafficFinesByDetailBillBinding::inflate
        BILL_HEADER -> RowSelectableBillsBinding::inflate
        else -> RowMainNativeAdBinding::inflate
    }

    /**
     * Checks run top to bottom and the first matching class wins; anything else, including ad
     * objects, becomes ADVERTISEMENT_ITEM.
     */
    override fun getItemViewType(position: Int): Int = when {
        items[position] is MarginalParkBill -> MARGINAL_PARK_BILLS
        items[position] is MunicipalityCarTollBills.Result -> TRAFFIC_PLAN_TOLL_BILLS
        items[position] is FreewayTollBills.Result -> FREE_WAY_TOLL_BILLS
        items[position] is TrafficFinesCar.TrafficFineResult -> TRAFFIC_FINE_BILLS
        items[position] is HeaderBillStatus -> BILL_HEADER
        else -> ADVERTISEMENT_ITEM
    }

    /**
     * Both itemsToView and items are replaced together because view types are decided from items
     * while binding casts from itemsToView; selectedFines is not cleared, so selections of equal
     * items survive the swap.
     */
    fun updateItems(items: List<Any>) {
        itemsToView = items
        this.items = items
        notifyDataSetChanged()
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onBindViewHolder(holder: MultiViewTypeViewHolder<Any>, position: Int) {
        // The base bind runs first so that holder.item is set before handleState reads it.
        super.onBindViewHolder(holder, position)
        when (getItemViewType(position)) {
            MARGINAL_PARK_BILLS -> (holder.viewBinding as? RowMarginalParkItemBinding)?.apply {
                val item = itemsToView[position] as MarginalParkBill

                marginalParkNumberDateTv.text = item.detail.date.time
                marginalParkPersianDateTv.text = item.detail.date.persian.dateFormatted
                marginalParkPriceTv.text = com.bumptech.glide.d_2.n(item.header.amount)

                // Selection is enabled only when the status name is exactly "Unpaid"; the checked
                // state comes from selectedFines.
                selectCb.handleState(holder.item, item.paymentStatus.name == "Unpaid")
            }

            TRAFFIC_PLAN_TOLL_BILLS -> (holder.viewBinding as? RowSelectableCardKeyValueBinding)?.apply {
                val item = itemsToView[position] as MunicipalityCarTollBills.Result

                valueTv.text = com.bumptech.glide.d_2.n(item.amount)
                selectCb.handleState(holder.item, item.payment.status.name == "Unpaid")
                keyTv.text = item.dateTime?.getDate()
                // Toll rows get their checkbox touch forwarding at bind time, while the other
                // selectable rows get it once in onCreateViewHolder.
                selectCb.handleInListSelection(holder.itemView)
            }

            // Freeway rows have no checkbox; clicking them only opens the detail sheet, and they
            // are never added to the selection.
            FREE_WAY_TOLL_BILLS -> (holder.viewBinding as? RowFreeWayBillItemBinding)?.apply {
                val item = itemsToView[position] as FreewayTollBills.Result

                numericDateTv.text = item.title
                // The tv_count format string receives item.count as its argument.
                countTv.text = attachedContext.resources.getString(StringResources.tv_count, item.count)
                amountPriceTv.text = com.bumptech.glide.d_2.n(item.amount)
            }

            TRAFFIC_FINE_BILLS -> (holder.viewBinding as? RowTrafficFinesByDetailBillBinding)?.apply {
                // A safe cast is used here, so an item of another class leaves this row's views
                // untouched instead of throwing.
                val item = itemsToView[position] as? TrafficFinesCar.TrafficFineResult

                item?.let { item ->
                    deliveryAddressTv.text = "${item.extraInfo.delivery} - ${item.extraInfo.address}"
                    violationDescriptionTv.text = attachedContext.resources.getString(
                        StringResources.tv_violation_description, item.extraInfo.type
                    )
                    dateTv.text = item.dateTime?.getFormattedPersianDateTime()
                    amountTv.text = item.amount.formatAmount(attachedContext)
                    trafficFinesBillCb.handleState(
                        holder.item,
                        item.payment.status.validForPayment
                    )
                    com.bumptech.glide.e_2.g(moreViolationPicsTv, item.extraInfo.hasImage, false)
                }
            }

            BILL_HEADER -> (holder.viewBinding as? RowSelectableBillsBinding)?.apply {
                // return@apply leaves only this apply block, skipping the header setup when the
                // item is not a HeaderBillStatus.
                val item = itemsToView[position] as? HeaderBillStatus ?: return@apply
                // A non-null isSelectionEnabled overrides validForPayment; for example
                // isSelectionEnabled false with validForPayment true disables the checkbox.
                selectAllCb.handleState(
                    holder.item, item.isSelectionEnabled ?: item.validForPayment
                )
                com.bumptech.glide.e_2.g(
                    selectAllTv, item.isSelectionEnabled ?: item.validForPayment, true
                )
                // A non-null title replaces both default status strings.
                paymentStatusTv.text = item.title ?: if (item.validForPayment) {
                    attachedContext.resources.getString(StringResources.tv_traffic_fines_bills_valid_for_payment)
                } else {
                    attachedContext.resources.getString(StringResources.tv_traffic_fines_bills_invalid_for_payment)
                }
                // The listener returns true for every event, so the checkbox never toggles itself;
                // its visible state changes only when selectAll or deselectAll notifies this
                // header's position and it is rebound. The current checked state picks the branch:
                // checked clears, unchecked selects.
                selectAllCb.setOnTouchListener { view, motionEvent ->
                    if (motionEvent.action == MotionEvent.ACTION_UP) {
                        if (selectAllCb.isChecked) {
                            deselectAll()
                        } else {
                            selectAll()
                        }
                    }
                    true
                }
            }
        }
    }

    /**
     * Handlers are registered once per holder and read vh.item when clicked, so they follow the
     * item currently bound to a recycled holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiViewTypeViewHolder<Any> {
        val vh = super.onCreateViewHolder(parent, viewType)
        Objects.toString(vh.viewBinding)
        when (vh.viewBinding) {
            is RowMarginalParkItemBinding -> {
                // The adapter is passed along so the handler can reach handleSelection,
                // attachedContext and mainActivity.
                vh.registerClickListener(vh.itemView) {
                    onMarginalParkBillClick(vh, this)
                }
                (vh.viewBinding as RowMarginalParkItemBinding).selectCb.handleInListSelection(
                    vh.itemView
                )
            }

            is RowSelectableCardKeyValueBinding -> {
                vh.registerClickListener(vh.itemView) {
                    onTollBillClick(vh, this)
                }
            }

            is RowFreeWayBillItemBinding -> {
                vh.registerClickListener(vh.itemView) {
                    onFreeWayBillDetailClick(vh, this)
                }
            }
            is RowTrafficFinesByDetailBillBinding -> {

                vh.registerClickListener(vh.itemView) {
                    onTrafficFineClick(vh, this)
                }
                (vh.viewBinding as? RowTrafficFinesByDetailBillBinding)?.moreViolationPicsTv?.let { moreViolationPicsTv ->
                    vh.registerClickListener(moreViolationPicsTv) {
                        onTrafficFineDetailClick(vh, this)
                    }
                }
                (vh.viewBinding as? RowTrafficFinesByDetailBillBinding)?.trafficFinesBillCb?.handleInListSelection(
                    vh.itemView
                )
            }

            is RowMainNativeAdBinding -> vh.bindAdItem(onClick = {
                reportSimpleAnalyticsClickEvent(
                    product.extractAnalyticsServiceEventName(),
                    product.extractAnalyticsServiceEventName() + "_bills-list_ad"
                )
            })

        }

        return vh
    }


    /**
     * Adds every eligible, not yet selected item shown and notifies its row: marginal park and
     * traffic fine bills need status "Unpaid", toll bills need validForPayment, headers need
     * isSelectionEnabled true or validForPayment; freeway bills and ads are never added. The
     * callback runs once at the end, even if nothing changed.
     */
    fun selectAll() {
        itemsToView.forEachIndexed { index, any ->
            when (any) {
                is MarginalParkBill -> {
                    if (!selectedFines.contains(any) && any.paymentStatus.name == "Unpaid") {
                        selectedFines.add(any)
                        notifyItemChanged(index)
                    }
                }

                is MunicipalityCarTollBills.Result -> {
                    if (!selectedFines.contains(any) && any.payment.status.validForPayment) {
                        selectedFines.add(any)
                        notifyItemChanged(index)
                    }
                }

                is TrafficFinesCar.TrafficFineResult -> {
                    if (!selectedFines.contains(any) && any.payment.status.name == "Unpaid") {
                        selectedFines.add(any)
                        notifyItemChanged(index)
                    }
                }

                is HeaderBillStatus -> {
                    if (selectedFines.contains(any).not() &&
                        (any.isSelectionEnabled == true || any.validForPayment)
                    ) {
                        selectedFines.add(any)
                        notifyItemChanged(index)
                    }
                }
            }
        }
        onSelectedBillsChanges(selectedFines)
    }

    /**
     * Removes only entries present in itemsToView, notifying each removed row; selected items that
     * are no longer shown stay in selectedFines.
     */
    private fun deselectAll() {
        itemsToView.forEachIndexed { index, any ->
            if (selectedFines.contains(any)) {
                selectedFines.remove(any)
                notifyItemChanged(index)
            }
        }
        onSelectedBillsChanges(selectedFines)
    }

    /**
     * Toggles selection only when the toll bill is valid for payment; otherwise the click does
     * nothing.
     */
    private fun onTollBillClick(vh: MultiViewTypeViewHolder<Any>, adapter: MunicipalBillsAdapter) {
        vh.item?.let { item ->
            if ((item as MunicipalityCarTollBills.Result).payment.status.validForPayment) {
                adapter.handleSelection(item, vh)
            }
        }
    }

    /**
     * Toggles selection when the bill is unpaid, then opens the detail sheet whatever the payment
     * status is.
     */
    private fun onMarginalParkBillClick(
        vh: MultiViewTypeViewHolder<Any>, adapter: MunicipalBillsAdapter
    ) {
        vh.item?.let { item ->
            val marginalParkItem = item as MarginalParkBill
            if (marginalParkItem.paymentStatus.name == "Unpaid") {
                adapter.handleSelection(item, vh)
            }
            val mMarginalParkBottomSheet = d_2(adapter.attachedContext, c_2(b_2.WRAP_CONTENT))
            d_2.a(mMarginalParkBottomSheet, 8F)
            t_2.f(mMarginalParkBottomSheet, LayoutResources.bottom_sheet_marginal_park_bill)
            MarginalParkBillSheet(
                dialog = mMarginalParkBottomSheet,
                item = marginalParkItem
            ).apply {
                // A failure while filling the sheet is only printed, and the sheet is still shown.
                try {
                    invoke()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            mMarginalParkBottomSheet.show()
        }
    }

    /**
     * Toggles selection only for unpaid fines; unlike the marginal park handler it opens no sheet.
     */
    private fun onTrafficFineClick(vh: MultiViewTypeViewHolder<Any>, adapter: MunicipalBillsAdapter) {
        vh.item?.let { item ->
            if ((item as TrafficFinesCar.TrafficFineResult).payment.status.name == "Unpaid") {
                adapter.handleSelection(item, vh)
            }
        }
    }

    /**
     * Requests the fine's images by uniqueID through the "v1/TrafficFinesImages" call; with no
     * activity, no service or a null output nothing is shown.
     */
    private fun onTrafficFineDetailClick(
        vh: MultiViewTypeViewHolder<Any>, adapter: MunicipalBillsAdapter
    ) {
        vh.item?.let { item ->
            if (item is TrafficFinesCar.TrafficFineResult) {
                adapter.mainActivity?.servicesPishkhan24Api?.also { pishkhanService ->
                    pishkhanService.simpleCall<TrafficFinesImages.Output>(
                        "v1/TrafficFinesImages", TrafficFinesImages.Input(item.uniqueID)
                    ) { output ->
                        output?.let {
                            d_2(
                                adapter.attachedContext,
                                c_2(b_2.MATCH_PARENT)
                            ).showTrafficFinesImages(it)
                        }
                    }
                }

            }
        }
    }

    /**
     * Always opens the freeway detail sheet; freeway bills are never selected here.
     */
    private fun onFreeWayBillDetailClick(
        vh: MultiViewTypeViewHolder<Any>, adapter: MunicipalBillsAdapter
    ) {
        vh.item?.let { item ->
            val mFreeWayBottomSheet =
                d_2(adapter.attachedContext, c_2(b_2.WRAP_CONTENT))
            d_2.a(mFreeWayBottomSheet, 8F)
            t_2.f(mFreeWayBottomSheet, LayoutResources.free_way_bill_extra_info_bottom_sheet)
            FreeWayBillSheet(
                dialog = mFreeWayBottomSheet,
                item = item as FreewayTollBills.Result
            ).apply {
                // As with the marginal park sheet, a setup failure is printed and the sheet is
                // still shown.
                try {
                    invoke()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            mFreeWayBottomSheet.show()
        }
    }

    // Checks the header rows when every unpaid bill is selected, unchecks them otherwise
    private fun handleCheckBoxAllSelection() {
        // Only marginal park and traffic fine bills count as eligible here. With two unpaid fines
        // and selectedFines holding both plus a header, the filtered size 2 equals 2 and both are
        // contained, so headers get checked; if a toll bill is selected too, the filtered size 3
        // differs and headers are cleared.
        val validFineList = arrayListOf<Any>()
        itemsToView.forEach { fine ->
            when (fine) {
                is MarginalParkBill -> fine.paymentStatus.name == "Unpaid"
                is TrafficFinesCar.TrafficFineResult -> fine.payment.status.name == "Unpaid"
                else -> false
            }.also {
                if (it) validFineList.add(fine)
            }
        }
        // Counts are compared, and every unpaid fine must also be selected. Header rows are left
        // out of the selected side.
        if (validFineList.size == selectedFines.filterNot { it is HeaderBillStatus }.size &&
            selectedFines.containsAll(validFineList)
        ) {
            // Headers are added only if missing, and only their rows are notified.
            itemsToView.forEachIndexed { index, fine ->
                if (fine is HeaderBillStatus && (fine.isSelectionEnabled == true || fine.validForPayment)) {
                    if (!selectedFines.contains(fine)) {
                        selectedFines.add(fine)
                        notifyItemChanged(index)
                    }
                }
            }
        } else {
            itemsToView.forEachIndexed { index, fine ->
                if (fine is HeaderBillStatus && (fine.isSelectionEnabled == true || fine.validForPayment)) {
                    if (selectedFines.contains(fine)) {
                        selectedFines.remove(fine)
                        notifyItemChanged(index)
                    }

                }
            }
        }
    }

    /**
     * Toggles membership of the item, reports the list, rebinds the clicked row and then syncs the
     * header checkboxes. The callback fires before that sync, so a caller holding the list
     * reference sees header entries change afterward.
     */
    private fun handleSelection(item: Any, vh: MultiViewTypeViewHolder<Any>) {
        if (!selectedFines.contains(item)) {
            selectedFines.add(item)
        } else if (selectedFines.contains(item)) {
            selectedFines.remove(item)
        }
        onSelectedBillsChanges(selectedFines)
        notifyItemChanged(vh.adapterPosition)
        handleCheckBoxAllSelection()
    }

    /**
     * Enables the checkbox from isValidStatus and sets its checked state from selectedFines
     * membership of the bound item, not from its own toggle.
     */
    private fun MaterialCheckBox.handleState(item: Any?, isValidStatus: Boolean) {
        com.bumptech.glide.e_2.g(this, isValidStatus, true)
        isChecked = selectedFines.contains(item)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun MaterialCheckBox.handleInListSelection(view: View) {
        setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    view.performClick()
                }

                else -> {}
            }
            true
        }
    }
}
