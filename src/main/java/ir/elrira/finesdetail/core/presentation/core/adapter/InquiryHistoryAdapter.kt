/*
 * Shows a mixed list of inquiry history rows and ready-made ad views in one RecyclerView, picking
 * each row's layout from the item's runtime type. The delete and bookmark click listeners are
 * attached once, when a view holder is created. They read the holder's current item at click time,
 * so a recycled holder acts on whatever row it now shows. Both actions call the server and then
 * report through onChange, and the caller is expected to pass fresh data back through updateItems.
 * Ad items are view groups that are moved into the row's container on each bind.
 */
package ir.elrira.finesdetail.core.presentation.core.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import res.ColorResources
import res.Drawables
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalytics
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalyticsImpl
import ir.elrira.finesdetail.databinding.RowHistoryNativeAdBinding
import ir.elrira.finesdetail.databinding.RowInquiryHistoryBinding
import ir.elrira.finesdetail.ui.dialogs.DeleteDialog
import ir.elrira.pishkhancore.model.InquiryBookmarkItemInput
import ir.elrira.pishkhancore.model.InquiryDeleteRecentListItemInput
import ir.elrira.pishkhancore.model.InquiryHistory
import ir.elrira.whygoogle.adapter.MultiViewTypeAdapter
import ir.elrira.whygoogle.adapter.MultiViewTypeViewHolder
import network.ApiHolder
import ui.UiHelper
import util.ViewHolderUtils

/**
 * Every list element that is not an InquiryHistory is treated as an ad row and is cast to
 * ViewGroup when bound.
 */
class InquiryHistoryAdapter(
    private val ayanApi: AyanApi,
    inquiryHistoryList: List<Any>,
    private val onChange: (InquiryHistory?) -> Unit,
    private val serviceIcon: Int = Drawables.ic_plate,
    private val hasPinIcon: Boolean = true,
    private val product: String,
    onItemClickListener: (Any?, Int, Int) -> Unit
) : MultiViewTypeAdapter<Any>(inquiryHistoryList, onItemClickListener), AyanAnalytics by AyanAnalyticsImpl() {

    /**
     * These ids must differ, because getViewInflaterForViewType and onBindViewHolder tell the two
     * row kinds apart only by them.
     */
    private var INQUIRY_HISTORY_ITEM = 0
    private val ADVERTISEMENT_ITEM = 1

    /**
     * For example, a list of [history, adView, history] yields view types 0, 1, 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position] is InquiryHistory -> INQUIRY_HISTORY_ITEM
            else -> ADVERTISEMENT_ITEM
        }
    }

    override fun getViewInflaterForViewType(viewType: Int): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding {
        return when (viewType) {
            INQUIRY_HISTORY_ITEM -> RowInquiryHistoryBinding::inflate
            else -> RowHistoryNativeAdBinding::inflate
        }
    }

    /**
     * getItemViewType reads items while onBindViewHolder reads itemsToView, so both are set to the
     * same list to keep positions in step. The whole list is then redrawn.
     */
    fun updateItems(
        items: List<Any>
    ) {
        itemsToView = items
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MultiViewTypeViewHolder<Any> {

        val rowHolder = super.onCreateViewHolder(parent, viewType)

        // The binding class shows which row kind this holder serves, so click listeners are
        // attached only to history rows.
        when (val binding = rowHolder.viewBinding) {
            is RowInquiryHistoryBinding -> {

                rowHolder.registerClickListener(
                    binding.imgRemoveInquiryHistory
                ) rowLayout@{

                    // A click on a holder whose item is not an InquiryHistory does nothing.
                    val historyToRemove = (rowHolder.item as? InquiryHistory) ?: return@rowLayout

                    // The delete request is sent only after the user confirms in the dialog.
                    // onChange(null) runs in the call's completion block and signals a refresh
                    // rather than pointing at a changed item.
                    DeleteDialog(
                        attachedContext
                    ) {
                        ayanApi.simpleCall<Void>(
                            "InquiryDeleteRecentListItem",
                            InquiryDeleteRecentListItemInput(historyToRemove.uniqueID)
                        ) {
                            onChange(null)
                        }
                    }.show()
                }

                rowHolder.registerClickListener(
                    binding.imgPinInquiryHistory
                ) rowLayout@{

                    // The request sends the negated favorite flag and leaves the item's other
                    // fields unchanged. If ApiHolder.api is null, no request is made and onChange
                    // is never called.
                    when (val item = rowHolder.item as? InquiryHistory) {
                        null -> {

                            return@rowLayout
                        }

                        else -> {
                            // Toggles the bookmark state of the item through the shared API instance
                            ApiHolder.api?.simpleCall<InquiryHistory>(
                                "InquiryBookmarkItem",
                                InquiryBookmarkItemInput(
                                    !(item).favorite,
                                    item.notificationPermission,
                                    item.type.name,
                                    item.note,
                                    item.uniqueID

                                )
                            ) {
                                // onChange receives the item as it was before the toggle, because
                                // the local object is not updated here.
                                onChange(item)
                            }
                        }
                    }
                }
            }

            is RowHistoryNativeAdBinding -> {
                // Ad rows register an empty bind hook, and their content is placed in
                // onBindViewHolder instead.
                ViewHolderUtils.setOnBind(rowHolder) {

                }
            }
        }
        return rowHolder
    }

    override fun onBindViewHolder(holder: MultiViewTypeViewHolder<Any>, position: Int) {
        super.onBindViewHolder(holder, position)

        when {

            // History rows are filled from itemsToView at the bound position.
            getItemViewType(position) == INQUIRY_HISTORY_ITEM -> {
                when (val binding = holder.viewBinding) {
                    is RowInquiryHistoryBinding -> {

                        (itemsToView[position] as? InquiryHistory)?.let { inquiryHistory ->

                            com.bumptech.glide.e_2.g(binding.imgPinInquiryHistory, hasPinIcon, true)

                            binding.serviceImage.setImageResource(serviceIcon)
                            binding.queryText.text = inquiryHistory.queryValue

                            // A bookmarked item shows its pin tilted by -45 degrees and in the
                            // accent color. An unbookmarked item shows it upright and in the
                            // primary icon color.
                            binding.imgPinInquiryHistory.rotation =
                                if (inquiryHistory.favorite) -45f else 0f

                            // The tint is applied only when the pin icon is enabled for this
                            // adapter.
                            if (hasPinIcon) {
                                binding.imgPinInquiryHistory.setColorFilter(
                                    when {
                                        inquiryHistory.favorite -> ContextCompat.getColor(
                                            attachedContext,
                                            ColorResources.color_accent
                                        )

                                        else -> ContextCompat.getColor(attachedContext, ColorResources.icon_primary_color)
                                    }
                                )
                            }
                        }
                    }
                }
            }

            getItemViewType(position) == ADVERTISEMENT_ITEM -> {
                when (val binding = holder.viewBinding) {
                    is RowHistoryNativeAdBinding -> {

                        val adView = itemsToView[position] as ViewGroup
                        // Moves the ad view into this row's container
                        UiHelper.post {
                            // A view can have only one parent, so the ad is first detached from
                            // any earlier row. The container is cleared before that, so a recycled
                            // row does not keep an old ad next to the new one.
                            binding.adContainer.removeAllViews()
                            (adView.parent as? ViewGroup)?.removeView(adView)
                            binding.adContainer.addView(
                                adView
                            )
                        }
                    }
                }
            }
        }
    }
}
