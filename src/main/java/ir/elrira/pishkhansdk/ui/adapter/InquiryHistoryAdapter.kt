/*
 * Shows inquiry history entries in a RecyclerView on top of CommonAdapter, binding each row's
 * note, index and favorite star from itemsToView by position. onCreateViewHolder registers three
 * views of each holder for clicks, which lead to the listener given to the constructor. updateList
 * replaces itemsToView with a new list, or with an empty one for null, and then redraws every row.
 */
package ir.elrira.pishkhansdk.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.elrira.finesdetail.R
import ir.elrira.pishkhansdk.helper.extensions.reverseUnify
import ir.elrira.pishkhansdk.helper.extensions.setTint
import ir.elrira.pishkhansdk.model.api.UserServiceQueries
import ir.elrira.whygoogle.adapter.CommonAdapter
import ir.elrira.whygoogle.adapter.CommonViewHolder
import ir.elrira.finesdetail.databinding.InquiryHistoryItemBinding

internal class InquiryHistoryAdapter(
    items: MutableList<UserServiceQueries.InquiryHistory>,
    onItemClickListener: (UserServiceQueries.InquiryHistory, Int, Int) -> Unit
) : CommonAdapter<UserServiceQueries.InquiryHistory, InquiryHistoryItemBinding>(
    items,
    onItemClickListener
) {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> InquiryHistoryItemBinding
        get() = InquiryHistoryItemBinding::inflate

    override fun onBindViewHolder(
        holder: CommonViewHolder<UserServiceQueries.InquiryHistory, InquiryHistoryItemBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        holder.accessViews {
            // A null note becomes an empty string, so the note text is never set from null.
            val note = (itemsToView[position] as UserServiceQueries.InquiryHistory).note ?: ""
            val inquiryNumber = (itemsToView[position] as UserServiceQueries.InquiryHistory).index
            val isFavourite = (itemsToView[position] as UserServiceQueries.InquiryHistory).favorite

            noteTv.apply {
                text = note.reverseUnify()
            }

            indexTv.apply {
                text = inquiryNumber.reverseUnify()
            }

            // Both text views are marked selected on every bind, whatever the item holds.
            noteTv.isSelected = true
            indexTv.isSelected = true

            // The star tint follows the favorite flag, using the active color when true and the
            // not-active color otherwise. It is set on every bind because recycled holders keep
            // the tint of their previous row.
            favoriteIv.setTint(if (isFavourite) R.color.pishkhansdk_star_active_tint else R.color.pishkhansdk_star_not_active_tint)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommonViewHolder<UserServiceQueries.InquiryHistory, InquiryHistoryItemBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Registration happens once per created holder, for the content layout, the action icon
        // and the favorite icon, and not on each bind.
        holder.registerClickListener(holder.mainView.contentLayout)
        holder.registerClickListener(holder.mainView.actionIv)
        holder.registerClickListener(holder.mainView.favoriteIv)
        return holder
    }

    fun updateList(
        list: MutableList<UserServiceQueries.InquiryHistory>?
    ) {
        // A null list clears the rows instead of failing. notifyDataSetChanged redraws all rows,
        // since no diff is computed.
        itemsToView = list ?: mutableListOf()
        notifyDataSetChanged()
    }
}
