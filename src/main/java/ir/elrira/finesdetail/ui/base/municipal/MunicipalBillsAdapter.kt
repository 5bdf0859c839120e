/*
 * Shows a mixed list of bills in a RecyclerView: municipality toll bills, freeway toll bills,
 * traffic fines, header rows, and any other object as a native-ad row. getItemViewType maps each
 * item's class to a view-type code, getViewInflaterForViewType picks the row binding for that
 * code, onCreateViewHolder attaches click and touch listeners once per holder, and
 * onBindViewHolder fills the row for its position. All selection state lives in selectedFines,
 * which also holds the header rows whose select-all box is ticked. Binding reads selectedFines,
 * while handleSelection, selectAll, deselectAll and handleCheckBoxAllSelection change it and
 * report it through onSelectedBillsChanges.
 */
package ir.elrira.finesdetail.ui.base.municipal

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.google.android.material.checkbox.MaterialCheckBox
import com.google.gson.reflect.TypeToken

import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.finesdetail.MainActivity
import ir.elrira.finesdetail.core.domain.HeaderBillStatus
import ir.elrira.finesdetail.core.presentation.extension.TrafficFinesImages
import ir.elrira.finesdetail.core.presentation.extension.getDate
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalytics
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalyticsImpl
import ir.elrira.finesdetail.ui.pishkhan_services.freeway_toll_bills.bottom_sheet.freeWayBillsExtraInfoBottomSheet
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.core.bottom_sheet.trafficFinesImageListBottomSheet
import ir.elrira.pishkhansdk.helper.extensions.getFormattedPersianDateTime
import ir.elrira.pishkhansdk.model.api.FreewayTollBills
import ir.elrira.pishkhansdk.model.api.MunicipalityCarTollBills
import ir.elrira.pishkhansdk.model.api.TrafficFinesCar
import ir.elrira.whygoogle.adapter.MultiViewTypeAdapter
import ir.elrira.whygoogle.adapter.MultiViewTypeViewHolder

import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import ir.elrira.finesdetail.R.color as ColorResources
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import ir.elrira.finesdetail.databinding.RowFreeWayBillItemBinding
import ir.elrira.finesdetail.databinding.RowMainNativeAdBinding
import ir.elrira.finesdetail.databinding.RowMarginalParkItemBinding
import ir.elrira.finesdetail.databinding.RowSelectableBillsBinding
import ir.elrira.finesdetail.databinding.RowSelectableCardKeyValueBinding
import ir.elrira.finesdetail.databinding.RowTrafficFinesByDetailBillBinding
import unnamed.StringResources
import androidx.viewbinding.ViewBinding
import unnamed.setVisible
import unnamed.toAmount

/**
 * context is needed only to reach servicesPishkhan24Api for fine images; when it is null, tapping
 * the image link does nothing. onSelectedBillsChanges receives the selectedFines instance itself,
 * so later changes to the selection show through any reference the receiver keeps.
 */
class MunicipalBillsAdapter(
    private val context: MainActivity?=null,
    items: List<Any>,
    private val onSelectedBillsChanges: ((billsList: ArrayList<Any>) -> Unit),
) : MultiViewTypeAdapter<Any>(items) ,AyanAnalytics by  AyanAnalyticsImpl() {
    /**
     * View-type codes returned by getItemViewType; an item of no known class gets
     * ADVERTISEMENT_ITEM.
     */
    private val TRAFFIC_PLAN_TOLL_BILLS = 1
    private val FREE_WAY_TOLL_BILLS = 2
    private val TRAFFIC_FINE_BILLS = 3
    private val BILL_HEADER = 4
    private var MARGINAL_PARK_BILLS = 0
    private val ADVERTISEMENT_ITEM = 5
    /**
     * Membership is tested with contains and remove, so bills are matched by equals.
     * HeaderBillStatus entries here mark a ticked select-all box rather than a bill.
     */
    val selectedFines = ArrayList<Any>()

    /**
     * Returns a lambda that the base adapter calls to inflate the row; any code that matches no
     * branch, including 5, inflates the ad row.
     */
    override fun getViewInflaterForViewType(viewType: Int): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding {
        if (viewType == MARGINAL_PARK_BILLS){
            return {layoutInflater, viewGroup, attachToRoot ->
                RowMarginalParkItemBinding.inflate(layoutInflater, viewGroup, attachToRoot)
            }
        }
        if (viewType == TRAFFIC_PLAN_TOLL_BILLS) {
            return { layoutInflater, viewGroup, attachToRoot ->
                RowSelectableCardKeyValueBinding.inflate(layoutInflater, viewGroup, attachToRoot)
            }
        } else if (viewType == FREE_WAY_TOLL_BILLS) {
            return { layoutInflater, viewGroup, attachToRoot ->
                RowFreeWayBillItemBinding.inflate(layoutInflater, viewGroup, attachToRoot)
            }
        } else if (viewType == TRAFFIC_FINE_BILLS) {
            return { layoutInflater, viewGroup, attachToRoot ->
                RowTrafficFinesByDetailBillBinding.inflate(
                    layoutInflater,
                    viewGroup,
                    attachToRoot
                )
            }
        } else if (viewType == BILL_HEADER) {
            return { layoutInflater, viewGroup, attachToRoot ->
                RowSelectableBillsBinding.inflate(layoutInflater, viewGroup, attachToRoot)
            }
        } else {
            return { layoutInflater, viewGroup, attachToRoot ->
                RowMainNativeAdBinding.inflate(layoutInflater, viewGroup, attachToRoot)
            }

        }
    }

    /**
     * A payable fine's box shows whether the fine is selected. A non-payable fine's box is forced
     * to checked and disabled, so it looks ticked but cannot be toggled.
     */
    private fun handleTrafficFineState(
        checkBox: MaterialCheckBox,
        item: Any?,
        isPayable: Boolean
    ) {
        checkBox.setVisible(true)
        checkBox.isChecked = if (isPayable) selectedFines.contains(item) else true
        checkBox.isEnabled = isPayable
        // ColorStateList takes the first entry that matches, so the disabled entry comes first and
        // wins over checked. A disabled box is therefore gray even while checked, and the empty
        // set catches an enabled box that is not checked.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled), // disabled
            intArrayOf(android.R.attr.state_checked), // checked
            intArrayOf() // default
        )
        val colors = intArrayOf(
            ContextCompat.getColor(checkBox.context, ColorResources.gray_2),
            ContextCompat.getColor(checkBox.context, ColorResources.color_accent),
            ContextCompat.getColor(checkBox.context, ColorResources.gray_2),
        )
        checkBox.buttonTintList = ColorStateList(states, colors)
    }

    /**
     * Visibility comes from the caller, and checked mirrors whether the item is in selectedFines.
     */
    private fun handleState(checkBox: MaterialCheckBox, item: Any?, visibilityState: Boolean) {
        checkBox.setVisible(visibilityState)
        checkBox.isChecked = selectedFines.contains(item)
    }

    /**
     * The base bind runs first, then the rows are filled by type. The type is read from items
     * while the data comes from itemsToView; updateItems assigns both the same list.
     */
    override fun onBindViewHolder(holder: MultiViewTypeViewHolder<Any>, position: Int) {
        super.onBindViewHolder(holder, position)
        when (getItemViewType(position)) {
            TRAFFIC_FINE_BILLS -> {
                (holder.viewBinding as? RowTrafficFinesByDetailBillBinding)?.apply {
                    // Safe cast: if the item is not a fine, the row keeps whatever the base bind
                    // set.
                    val item = itemsToView[position] as? TrafficFinesCar.TrafficFineResult?
                    item?.let {
                        trafficFinesBillTitleTv.text =
                            "${item.extraInfo.delivery} - ${item.extraInfo.address}"

                        violationDescriptionTv.text =
                            attachedContext.resources.getString(
                                StringResources.tv_violation_description,
                                item.extraInfo.type
                            )

                        violationRecordedTimeTv.text = item.dateTime?.getFormattedPersianDateTime()

                        violationPriceTv.text =
                            item.amount.toAmount("ریال")

                        // holder.item is the object matched against selectedFines, and the box's
                        // enabled state follows validForPayment.
                        handleTrafficFineState(
                            trafficFinesBillCb,
                            holder.item,
                            item.payment.status.validForPayment
                        )
                        // The image link is hidden without removeFromLayout, per the named
                        // argument, so the row keeps its layout when there are no images.
                        moreViolationPicsTv.setVisible(
                            visibility = item.extraInfo.hasImage,
                            removeFromLayout = false
                        )

                    }
                }
            }

            // The checkbox is shown only when the payment status name is "Unpaid"; other bills
            // show no box.
            TRAFFIC_PLAN_TOLL_BILLS -> {

                (holder.viewBinding as? RowSelectableCardKeyValueBinding)?.apply {
                    val selectCb = selectCb
                    itemsToView[position].let {
                        // This cast is unchecked, but getItemViewType assigns this view type only
                        // to MunicipalityCarTollBills.Result.
                        it as MunicipalityCarTollBills.Result

                        valueTv.text =
                            it.amount.toAmount("ریال")

                        val item = holder.item

                        handleState(
                            selectCb,
                            item,
                            "Unpaid" == it.payment.status.name
                        )
                        keyTv.text = it.dateTime?.getDate()

                        // The touch forwarding is set again on every bind, replacing the previous
                        // listener.
                        selectCb.handleInListSelection(holder.itemView)
                    }
                }
            }

            // Freeway rows are display only and never enter selectedFines; a tap on the row opens
            // a details sheet, set up in onCreateViewHolder.
            FREE_WAY_TOLL_BILLS -> {
                (holder.viewBinding as? RowFreeWayBillItemBinding)?.apply {
                    itemsToView[position].let {
                        it as FreewayTollBills.Result
                        dateLabel.text = attachedContext.getString(StringResources.date)
                        dateValue.text = it.title
                        countLabel.text = attachedContext.getString(StringResources.count)
                        countValue.text = "${it.count} عدد"
                        amountValue.text = it.amount.toAmount("ریال")

                    }
                }
            }

            BILL_HEADER -> {
                (holder.viewBinding as? RowSelectableBillsBinding)?.apply {
                    itemsToView[position].let {
                        // Leaves the row as the base bind left it if the item is not a header.
                        if (it !is HeaderBillStatus) return@apply
                        val selectCB = selectAllCb
                        val item = holder.item
                        // isSelectionEnabled overrides validForPayment whenever it is non-null.
                        // For example, isSelectionEnabled=false with validForPayment=true hides
                        // both the box and its label.
                        handleState(selectCB, item, it.isSelectionEnabled?:it.validForPayment)
                        selectAllTv.setVisible(it.isSelectionEnabled?:it.validForPayment)
                        // A non-null title takes priority over the valid or invalid payment text.
                        paymentStatusTv.text =
                            it.title ?: if (it.validForPayment) {
                                attachedContext.resources.getString(StringResources.tv_traffic_fines_bills_valid_for_payment)
                            } else {
                                attachedContext.resources.getString(StringResources.tv_traffic_fines_bills_invalid_for_payment)
                            }

                        // Every event is consumed, so the box never toggles itself. On finger lift
                        // its current state decides the action: a ticked box deselects all, an
                        // unticked one selects all, and the rebinding that follows shows the new
                        // state.
                        selectCB.setOnTouchListener { _, event ->
                            if (event.action == MotionEvent.ACTION_UP) {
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
        }
    }



    /**
     * Removes every listed item that is selected, headers included, and refreshes each changed
     * row. Entries in selectedFines that are not in itemsToView stay. The callback fires once,
     * after the loop.
     */
    private fun deselectAll() {
        itemsToView.forEachIndexed { index, it ->
            if (selectedFines.contains(it)) {
                selectedFines.remove(it)
                notifyItemChanged(index)
            }
        }
        onSelectedBillsChanges(selectedFines)
    }

    /**
     * Public, so it can also be called from outside. Each type has its own eligibility rule: toll
     * bills need validForPayment, fines need the status name "Unpaid", and headers need
     * isSelectionEnabled == true or validForPayment. Freeway and ad items are never added, and
     * items already selected are skipped, so nothing is added twice.
     */
    fun selectAll() {
        itemsToView.forEachIndexed { index, item ->
            when (item) {
                is MunicipalityCarTollBills.Result -> {
                    if (!selectedFines.contains(item) && item.payment.status.validForPayment) {
                        selectedFines.add(item)
                        notifyItemChanged(index)
                    }
                }

                is TrafficFinesCar.TrafficFineResult -> {
                    if (!selectedFines.contains(item) && "Unpaid" == item.payment.status.name) {
                        selectedFines.add(item)
                        notifyItemChanged(index)
                    }
                }

                is HeaderBillStatus -> {
                    if (!selectedFines.contains(item) && (item.isSelectionEnabled == true || item.validForPayment)) {
                        selectedFines.add(item)
                        notifyItemChanged(index)
                    }
                }
            }
        }

        // One callback reports all the additions together.
        onSelectedBillsChanges(selectedFines)

    }

    // Hands a tap on an enabled checkbox over to the row, whose click listener toggles the selection.
    private fun MaterialCheckBox.handleInListSelection(
        holderItemView: View
    ) {

        // Returning true consumes the touch, so the box's own toggle never runs. A lift on an
        // enabled box becomes a row click, which runs the row's selection logic instead.
        setOnTouchListener { _, event ->
            if (isEnabled && event.action == MotionEvent.ACTION_UP) {
                holderItemView.performClick()
            }
            true
        }
    }

    /**
     * Keeps the header boxes in step with the bills. It compares the number of selectable bills
     * (fines and toll bills with status name "Unpaid") with the number of selected non-header
     * entries.
     */
    private fun handleCheckBoxAllSelection() {
        val selectableItems = itemsToView.filter {
            when (it) {
                is TrafficFinesCar.TrafficFineResult -> {
                    "Unpaid" == it.payment.status.name
                }

                is MunicipalityCarTollBills.Result -> {
                    "Unpaid" == it.payment.status.name
                }

                else -> false
            }
        }

        val itemsCount = selectableItems.size
        val selectedItemsCount = selectedFines.filterNot {
            it is HeaderBillStatus
        }.size

        // When the counts match, eligible headers are added. For example, with 3 unpaid bills all
        // selected, 3 == 3 and the headers tick; deselecting one gives 2 != 3 and they are
        // removed. With no unpaid bills and nothing selected, 0 == 0 also ticks eligible headers.
        // Every header moves together, because the counts cover the whole list.
        if (itemsCount == selectedItemsCount) {
            itemsToView.forEachIndexed { index, it ->
                if (it is HeaderBillStatus){
                    if ((it.isSelectionEnabled==true || it.validForPayment) && !selectedFines.contains(
                            it
                        )
                    ) {
                        selectedFines.add(it)
                        notifyItemChanged(index)
                    }
                }
            }
        } else {
            itemsToView.forEachIndexed { index, it ->
                if (it is HeaderBillStatus){
                    if ((it.isSelectionEnabled==true || it.validForPayment)  && selectedFines.contains(
                            it
                        )
                    ) {
                        selectedFines.remove(it)
                        notifyItemChanged(index)
                    }
                }

            }
        }
    }

    /**
     * Toggles the item in selectedFines, reports the selection, refreshes the row, and only then
     * syncs the headers. Header changes made by that sync are not followed by another callback.
     */
    private fun handleSelection(
        item: Any,
        holder: MultiViewTypeViewHolder<Any>
    ) {
        if (!selectedFines.contains(item)) {
            selectedFines.add(item)
        } else {
            if (selectedFines.contains(item)) selectedFines.remove(item)
        }
        onSelectedBillsChanges(selectedFines)
        // adapterPosition is read when the tap happens, so it matches the row's current place in
        // the list.
        notifyItemChanged(holder.adapterPosition)
        handleCheckBoxAllSelection()

    }

    /**
     * Reads items, not itemsToView. Order matters only for readability, since the classes tested
     * here do not overlap.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is MunicipalityCarTollBills.Result) {
            TRAFFIC_PLAN_TOLL_BILLS
        } else if (items[position] is FreewayTollBills.Result) {
            FREE_WAY_TOLL_BILLS
        } else if (items[position] is TrafficFinesCar.TrafficFineResult) {
            TRAFFIC_FINE_BILLS
        } else if (items[position] is HeaderBillStatus) {
            BILL_HEADER
        } else {
            ADVERTISEMENT_ITEM
        }
    }

    /**
     * The touch listeners set here consume events without calling performClick on the view itself.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MultiViewTypeViewHolder<Any> {
        // Listeners are registered once for each new holder. They read holder.item when the tap
        // happens, so they follow whichever item the holder is bound to at that moment.
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.viewBinding.toString()
        when (holder.viewBinding) {
            is RowMarginalParkItemBinding -> {
                (holder.viewBinding as RowMarginalParkItemBinding).selectCb.handleInListSelection(
                    holder.itemView
                )
            }

            is RowSelectableCardKeyValueBinding -> {
                // Only bills with validForPayment are toggled; the unchecked cast relies on this
                // binding being used only for toll-bill results.
                holder.registerClickListener(holder.itemView) {
                    val item = holder.item

                    if (item != null && (item as MunicipalityCarTollBills.Result).payment.status.validForPayment)
                        handleSelection(item, holder)
                }
            }

            is RowFreeWayBillItemBinding -> {
                // Opens a wrap-content bottom sheet with the freeway bill's extra details; nothing
                // is selected.
                holder.registerClickListener(holder.itemView) {
                    holder.item?.let {
                        MaterialDialog(
                            attachedContext,
                            BottomSheet(LayoutMode.WRAP_CONTENT)
                        ).freeWayBillsExtraInfoBottomSheet(
                            it as FreewayTollBills.Result
                        )
                    }

                }
            }

            is RowTrafficFinesByDetailBillBinding -> {
                // Only fines whose status name is "Unpaid" are toggled, which matches the header
                // count in handleCheckBoxAllSelection.
                holder.registerClickListener(holder.itemView) {
                    val item = holder.item

                    if (item != null && "Unpaid" == (item as TrafficFinesCar.TrafficFineResult).payment.status.name)
                        handleSelection(item, holder)
                }
                (holder.viewBinding as? RowTrafficFinesByDetailBillBinding)?.let {
                    // Requests the fine's images by uniqueID and, on success with non-null
                    // parameters, shows them in a full-height bottom sheet. Only a success handler
                    // is given, so other outcomes show nothing here.
                    holder.registerClickListener(it.moreViolationPicsTv) {

                        (holder.item as? TrafficFinesCar.TrafficFineResult)?.let { item ->


                            context?.servicesPishkhan24Api?.let { api ->


                                val input = TrafficFinesImages.Input(item.uniqueID)
                                val ses =
                                    AyanCallStatus<TrafficFinesImages.Output> {
                                        success { wp ->
                                            wp.response?.parameters?.let { parameters ->
                                                MaterialDialog(
                                                    attachedContext,
                                                    BottomSheet(LayoutMode.MATCH_PARENT),
                                                ).trafficFinesImageListBottomSheet(
                                                    parameters
                                                )
                                            }
                                        }
                                    }


                                // The base URL and token helpers are read from api and passed on
                                // to callSite unchanged.
                                val baseUrl = api.defaultBaseUrl

                                val checkTokenValidation = api.checkTokenValidation
                                val getUserToken = api.getUserToken

                                // An expired token is refreshed first and the call is made afterwards
                                if (checkTokenValidation(getUserToken?.invoke()).not() && api.refreshToken != null && !api.getUserToken?.invoke()
                                        .isNullOrEmpty()
                                )

                                    // The refresh path is taken only when the token fails
                                    // validation, a refresh function exists and a non-empty token
                                    // is present; with no token at all, the call goes out
                                    // directly. The same callSite arguments are used in both
                                    // branches.
                                    api.refreshToken?.invoke(api.getUserToken?.invoke()) {
                                        api.callSite(
                                            object : TypeToken<TrafficFinesImages.Output>() {},
                                            ses,
                                            "v1/TrafficFinesImages",
                                            input,
                                            null,
                                            true,
                                            null,
                                            baseUrl
                                        )
                                    }
                                else api.callSite(
                                    object : TypeToken<TrafficFinesImages.Output>() {},
                                    ses,
                                    "v1/TrafficFinesImages",
                                    input,
                                    null,
                                    true,
                                    null,
                                    baseUrl
                                )

                            }


                        }


                    }
                    // For fines, the checkbox forwarding is set once here; for toll bills, it is
                    // set on each bind.
                    it.trafficFinesBillCb.handleInListSelection(holder.itemView)

                }
            }
        }


        return holder
    }

    /**
     * Replaces both lists and redraws everything. selectedFines is not cleared, so selected
     * objects that are no longer listed stay in it.
     */
    fun updateItems(items: List<Any>) {
        itemsToView = items
        this.items = items
        notifyDataSetChanged()
    }

}
