/*
 * Shows one expandable row per traverse date, each summing up that date's bills with the date,
 * bill count and rial total. The fragment passes in a list that is already grouped and sorted.
 * Binding reads itemsToView by position after the base class has bound the row. Tapping a row
 * opens a wrap-content bottom sheet that lists that row's bills.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.freeway_toll_bills.detailed

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.elrira.finesdetail.MainActivity
import ir.elrira.finesdetail.databinding.RowFreeWayBillItemBinding
import ir.elrira.finesdetail.ui.pishkhan_services.freeway_toll_bills.bottom_sheet.billsExtraInfoBottomSheet
import ir.elrira.whygoogle.adapter.CommonViewHolder
import ir.elrira.whygoogle.adapter.ExpandableItemAdapter
import unnamed.AmountFormatter
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.StringResources
import unnamed.ViewIds

class FreewayDetailedAdapter(
    items: List<FreewayTollItem>,
    val mainActivity: MainActivity,
) : ExpandableItemAdapter<FreewayTollItem, RowFreeWayBillItemBinding>(items, null) {
    override val expandedLayoutId: Int
        get() = ViewIds.traffic_fines_expandable_help_container
    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> RowFreeWayBillItemBinding
        get() = RowFreeWayBillItemBinding::inflate

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder<FreewayTollItem, RowFreeWayBillItemBinding> {
        return super.onCreateViewHolder(parent, viewType).apply {
            // The click does something only when the holder has a bound item; for a null item no
            // sheet opens.
            registerClickListener(itemView) {
                // Shows the bills of the clicked date in a bottom sheet
                item?.apply {
                    val dialog =
                        MaterialDialog(
                            this@FreewayDetailedAdapter.attachedContext,
                            BottomSheet(LayoutMode.WRAP_CONTENT)
                        )
                    dialog.billsExtraInfoBottomSheet(list)
                }
            }
        }
    }

    override val hasRightIndicator: Boolean
        get() = false

    override fun onBindViewHolder(
        holder: CommonViewHolder<FreewayTollItem, RowFreeWayBillItemBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // Reads from itemsToView, the list the base adapter binds from, rather than from the
        // constructor argument.
        val item = itemsToView[position]
        holder.mainView.dateValue.text = item.date
        holder.mainView.dateLabel.text = attachedContext.getString(StringResources.date)
        holder.mainView.countLabel.text = attachedContext.getString(StringResources.count)
        holder.mainView.countValue.text = item.list.size.toString() + " عدد"
        // The total is the sum of every bill amount for the date, e.g. bills of 20000 and 35000
        // show as the formatted 55000 with the rial unit.
        holder.mainView.amountValue.text = AmountFormatter.formatAmount(item.list.sumOf { it.amount }, "ریال")
    }

    init {
        // Starts with no row expanded, because -1 matches no valid position.
        lastExpandedPosition = -1
    }
}
