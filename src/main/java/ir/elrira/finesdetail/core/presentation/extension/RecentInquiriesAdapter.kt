package ir.elrira.finesdetail.core.presentation.extension

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.databinding.InquiryHistoryItemBinding
import ir.elrira.finesdetail.ui.dialogs.DeleteDialog
import ir.elrira.pishkhancore.core.AyanInquiryHistory
import ir.elrira.pishkhancore.model.InquiryHistory
import ir.elrira.whygoogle.adapter.CommonAdapter
import ir.elrira.whygoogle.adapter.CommonViewHolder

/**
 * The recent inquiries under an input form: a tap on the entry picks it, the pin flips its
 * bookmark and the bin deletes it after a confirmation, both through the backend. onChanged runs
 * after a delete or a pin so the owner reloads the list.
 */
class RecentInquiriesAdapter(
    items: List<InquiryHistory>,
    private val serviceIcon: Int?,
    private val onPicked: (InquiryHistory) -> Unit,
    private val onChanged: () -> Unit,
) : CommonAdapter<InquiryHistory, InquiryHistoryItemBinding>(items) {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> InquiryHistoryItemBinding
        get() = InquiryHistoryItemBinding::inflate

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder<InquiryHistory, InquiryHistoryItemBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Each listener reads the holder's current item, so a recycled row acts on what it shows.
        holder.registerClickListener(holder.mainView.contentLayout) { holder.item?.let(onPicked) }
        holder.registerClickListener(holder.mainView.favoriteIv) {
            holder.item?.let { item -> AyanInquiryHistory.bookmarkInquiryHistoryItem(item) { onChanged() } }
        }
        holder.registerClickListener(holder.mainView.actionIv) {
            holder.item?.let { item ->
                DeleteDialog(attachedContext) {
                    AyanInquiryHistory.removeInquiryHistoryItem(item) { onChanged() }
                }.show()
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: CommonViewHolder<InquiryHistory, InquiryHistoryItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = itemsToView[position]
        holder.accessViews {
            if (serviceIcon != null && serviceIcon != 0) serviceIv.setImageResource(serviceIcon)
            serviceIv.visibility = if (serviceIcon != null && serviceIcon != 0) View.VISIBLE else View.GONE
            indexTv.text = item.queryValue
            noteTv.text = item.note.orEmpty()
            noteTv.visibility = if (item.note.isNullOrEmpty()) View.GONE else View.VISIBLE
            // A pinned entry shows a tilted, coloured pin; both set every time for recycled rows.
            favoriteIv.rotation = if (item.favorite) -45f else 0f
            favoriteIv.setColorFilter(
                ContextCompat.getColor(
                    attachedContext,
                    if (item.favorite) R.color.pishkhansdk_star_active_tint else R.color.pishkhansdk_star_not_active_tint
                )
            )
            favoriteIv.isSelected = item.favorite
        }
    }
}
