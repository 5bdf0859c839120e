/*
 * Binds help question and answer pairs into expandable rows, writing each key and value into its
 * row's text views. Each row's cancel view opens an error bottom sheet whose button pops the
 * owning help fragment off the stack, and binding decides for each row whether that view appears.
 * Analytics calls are delegated to an AyanAnalyticsImpl instance created with the adapter.
 */
package ir.elrira.finesdetail.traffic_fines.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import bottomsheets.SheetBehavior
import com.bumptech.glide.e_2
import databinding.TrafficFinesHelpItemBinding
import dialogs.BaseDialog
import dialogs.DialogLayoutMode
import ir.elrira.finesdetail.core.presentation.extension.bottom_sheet.errorBottomSheet
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalytics
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalyticsImpl
import ir.elrira.finesdetail.traffic_fines.presentation.TrafficFinesHelpFragment
import ir.elrira.pishkhancore.model.KeyValue
import ir.elrira.whygoogle.adapter.CommonViewHolder
import ir.elrira.whygoogle.adapter.ExpandableItemAdapter
import resource.Layouts

class TrafficFinesHelpAdapter(private val helpList : List<KeyValue>,
    val helpFragment : TrafficFinesHelpFragment, val productEndpoint: String
) :
    ExpandableItemAdapter<KeyValue, TrafficFinesHelpItemBinding>(helpList, null), AyanAnalytics by AyanAnalyticsImpl() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder<KeyValue, TrafficFinesHelpItemBinding> {
        return super.onCreateViewHolder(parent, viewType).apply {
            // The listener is registered once for each created holder rather than on every bind,
            // so a recycled row keeps the same listener.
            registerClickListener(mainView.cancleTrafficFinesInquiry) {
                // The sheet wraps its content, sits on top and shows a cancel button; its button
                // action pops helpFragment, which closes the help page.
                BaseDialog(attachedContext, SheetBehavior(DialogLayoutMode.WRAP_CONTENT)).errorBottomSheet(
                    message = "",
                    showCancelButton = true,
                    onTop = true,
                    onButtonClicked = { helpFragment.pop() }
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: CommonViewHolder<KeyValue, TrafficFinesHelpItemBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // The row text comes from the base adapter's itemsToView at this position.
        val item = itemsToView[position]
        holder.mainView.keyTv.text = item.key
        holder.mainView.valueTv.text = item.value

        // The cancel button is shown only on the last help item
        e_2.g(holder.mainView.cancleTrafficFinesInquiry, holder.adapterPosition == helpList.lastIndex, true)
    }

    override val hasRightIndicator: Boolean
        get() = false

    override val expandedLayoutId: Int
        get() = Layouts.traffic_fines_expandable_help_container

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> TrafficFinesHelpItemBinding
        get() = TrafficFinesHelpItemBinding::inflate
}
