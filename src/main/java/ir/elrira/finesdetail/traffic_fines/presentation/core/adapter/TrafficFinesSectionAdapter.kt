/*
 * Shows each group of traffic-fine bills as a section with a payment-status title, select-all
 * controls and a nested bill list. Each bind builds a new TrafficFinesBillsAdapter for the group's
 * bills, selects all of them and forwards its selection changes through onSelectedFinesChanges.
 * The select-all checkbox is driven by a touch listener that tells that nested adapter to select
 * or deselect every bill.
 */
package ir.elrira.finesdetail.traffic_fines.presentation.core.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import com.bumptech.glide.e_2
import ir.elrira.finesdetail.MainActivity
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.databinding.TrafficFinesSectionItemBinding
import ir.elrira.finesdetail.traffic_fines.domain.TrafficFinesBillsDataModel
import ir.elrira.whygoogle.adapter.CommonAdapter
import ir.elrira.whygoogle.adapter.CommonViewHolder
import ir.alrilin.naja_services.domain.car.TrafficFineBill
import utils.showByFade

/**
 * billsList is handed to CommonAdapter and is also indexed directly by position to feed each
 * section's nested list.
 */
class TrafficFinesSectionAdapter(
    private val mainActivity: MainActivity,
    private val billsList: MutableList<TrafficFinesBillsDataModel>,
    val payableBillsCount: Int,
    val onSelectedFinesChanges: (MutableList<TrafficFineBill>?) -> Unit,
) : CommonAdapter<TrafficFinesBillsDataModel, TrafficFinesSectionItemBinding>(
    billsList
) {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> TrafficFinesSectionItemBinding
        get() = TrafficFinesSectionItemBinding::inflate

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onBindViewHolder(
        holder: CommonViewHolder<TrafficFinesBillsDataModel, TrafficFinesSectionItemBinding>,
        position: Int,
    ) {
        super.onBindViewHolder(holder, position)
        val item = itemsToView[position]

        // Update payable bills title
        holder.mainView.let {
            it.statusTv.text =
                if (item.list[0].paymentStatus.name == "ValidForPayment")
                    attachedContext.resources.getString(R.string.tv_traffic_fines_bills_valid_for_payment)
                else
                    attachedContext.resources.getString(R.string.tv_traffic_fines_bills_invalid_for_payment)
            // Select-all controls are shown only for payable bills
            e_2.g(
                it.selectAllTv,
                when (item.list[0].paymentStatus.name == "ValidForPayment") {
                    true -> true
                    else -> false
                },
                true
            )
            e_2.g(
                it.selectAllCb,
                when (item.list[0].paymentStatus.name == "ValidForPayment") {
                    true -> true
                    else -> false
                },
                true
            )

            // Initialize views
            it.billsRv.showByFade()
            // A new nested adapter is created on every bind and selectAll runs on it at once, so
            // rebinding a section selects all of its bills again.
            it.billsRv.adapter =
                TrafficFinesBillsAdapter(
                    mainActivity,
                    billsList[position].list,
                    onSelectedFinesChanges = {
                        onSelectedFinesChanges.invoke(it)
                    }
                ).also {
                    it.selectAll()
                }
        }

        // Returning true consumes every touch, so the checkbox never toggles itself. On finger
        // lift it deselects or selects all bills, based on the checked state before the tap, and
        // then flips the checked state.
        holder.mainView.selectAllCb.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    // The branch is chosen from the checked state before the tap: checked means
                    // deselect all and unchecked means select all. The cast to
                    // TrafficFinesBillsAdapter skips the action if the list holds another adapter.
                    if (holder.mainView.selectAllCb.isChecked)
                        (holder.mainView.billsRv.adapter as? TrafficFinesBillsAdapter)?.deselectAll()
                    else
                        (holder.mainView.billsRv.adapter as? TrafficFinesBillsAdapter)?.selectAll()
                    holder.mainView.selectAllCb.isChecked = !holder.mainView.selectAllCb.isChecked
                }
            }
            true
        }
    }
}
