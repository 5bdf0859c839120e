/*
 * Shows a list that mixes inquiry-history entries with advertisement views, choosing a row layout
 * by whether each item is an InquiryHistory. History rows show the query value, the service icon
 * and a pin icon whose rotation and tint follow the favorite flag. Tapping remove or pin acts on
 * every entry in the separate source list that shares the row's queryValue. It sends one remote
 * call per entry and passes the matched entries to onChange once the last callback has run. Until
 * updateItems fills source, both actions match nothing.
 */
package ir.elrira.finesdetail.traffic_fines.presentation.core.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.e_2
import extensions.setOnHolderClickListener
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalytics
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalyticsImpl
import ir.elrira.finesdetail.databinding.AdvertisementItemBinding
import ir.elrira.finesdetail.databinding.InquiryHistoryItemBinding
import ir.elrira.finesdetail.ui.dialogs.DeleteDialog
import ir.elrira.pishkhancore.model.InquiryBookmarkItemInput
import ir.elrira.pishkhancore.model.InquiryDeleteRecentListItemInput
import ir.elrira.pishkhancore.model.InquiryHistory
import ir.elrira.whygoogle.adapter.MultiViewTypeAdapter
import ir.elrira.whygoogle.adapter.MultiViewTypeViewHolder
import network.ApiHolder
import resources.color
import utils.runAction

/**
 * onChange receives two kinds of value: whatever the advertisement holder click passes, and the
 * list of matched InquiryHistory entries after a delete or pin round finishes.
 */
class TrafficFinesInquiryHistoryAdapter(
    private val ayanApi: AyanApi,
    inquiryHistoryList: List<Any>,
    val onChange: (Any?) -> Unit,
    private val serviceIcon: Int = R.drawable.ic_plate,
    private val hasPinIcon: Boolean = true,
    val product: String,
    onItemClickListener: (Any?, Int, Int) -> Unit,
) : MultiViewTypeAdapter<Any>(
    inquiryHistoryList,
    onItemClickListener
), AyanAnalytics by AyanAnalyticsImpl() {
    /**
     * View type codes: 0 for history rows and 1 for every other item.
     */
    private var INQUIRY_HISTORY_ITEM = 0
    private val ADVERTISEMENT_ITEM = 1

    override fun getItemViewType(position: Int): Int {
        // Any item that is not an InquiryHistory counts as an advertisement, so such items must be
        // ViewGroups, because onBindViewHolder casts them without a check.
        return if (items[position] is InquiryHistory) INQUIRY_HISTORY_ITEM else ADVERTISEMENT_ITEM
    }

    override fun getViewInflaterForViewType(viewType: Int): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding {
        // Because the inflater follows the view type, the binding type checks in
        // onCreateViewHolder and onBindViewHolder line up with getItemViewType.
        return if (viewType == INQUIRY_HISTORY_ITEM) InquiryHistoryItemBinding::inflate else AdvertisementItemBinding::inflate
    }

    /**
     * Related entries are looked up in this list, not in the shown items, so one tap can reach
     * several entries that share a queryValue.
     */
    private var source = listOf<Any>()

    fun updateItems(
        items: List<Any>,
        source: List<Any>,
    ) {
        // Both the shown and the backing lists are replaced, and every row is redrawn because no
        // diff is computed.
        this.itemsToView = items
        this.items = items
        this.source = source
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MultiViewTypeViewHolder<Any> {
        return super.onCreateViewHolder(parent, viewType).apply {
            // Listeners are attached once per holder and read the holder's item only when tapped,
            // so a recycled holder acts on the entry it currently shows.
            when (val binding = viewBinding) {
                is InquiryHistoryItemBinding -> {
                    // Removal waits for the dialog's onDelete callback; dismissing the dialog
                    // sends no request.
                    registerClickListener(binding.imgRemoveInquiryHistory) {
                        val item = item as? InquiryHistory
                        item?.let {
                            DeleteDialog(
                                this@TrafficFinesInquiryHistoryAdapter.attachedContext,
                                onDelete = {
                                    findAndDeleteRelatedItemsInSource(item.queryValue)
                                }
                            )
                                .show()
                        }
                    }
                    // Pinning has no confirmation step and toggles the whole group at once.
                    registerClickListener(binding.imgPinInquiryHistory) {
                        val item = item as? InquiryHistory
                        item?.let {
                            findAndPinRelatedItemsInSource(item.queryValue)
                        }
                    }
                }
                is AdvertisementItemBinding -> setOnHolderClickListener {
                    onChange.invoke(it)
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: MultiViewTypeViewHolder<Any>,
        position: Int,
    ) {
        super.onBindViewHolder(holder, position)
        when (getItemViewType(position)) {
            INQUIRY_HISTORY_ITEM -> {
                val binding = holder.viewBinding
                if (binding is InquiryHistoryItemBinding) {
                    // The safe cast leaves the row untouched if the item at this position is not
                    // an InquiryHistory.
                    val item = itemsToView[position] as? InquiryHistory
                    item?.let { historyItem ->
                        // Shows the pin icon only when pinning is enabled
                        e_2.g(binding.imgPinInquiryHistory, hasPinIcon, true)
                        binding.serviceIconIv.setImageResource(serviceIcon)
                        binding.titleTv.text = historyItem.queryValue
                        // The rotation is set in both branches so that a reused row does not keep
                        // a tilted pin from a favorite it showed before.
                        binding.imgPinInquiryHistory.rotation = if (historyItem.favorite) -45f else 0f
                        if (hasPinIcon) {
                            binding.imgPinInquiryHistory.setColorFilter(
                                if (historyItem.favorite) attachedContext.color(
                                    R.color.color_accent
                                ) else attachedContext.color(
                                    R.color.icon_primary_color
                                )
                            )
                        }
                    }
                }
            }

            ADVERTISEMENT_ITEM -> {
                val binding = holder.viewBinding
                if (binding is AdvertisementItemBinding) {
                    // This is a hard cast, so a non-history item that is not a ViewGroup throws a
                    // ClassCastException here.
                    val item = itemsToView[position] as ViewGroup
                    runAction {
                        // A View can have only one parent, so the banner is detached from any
                        // earlier container before being added; addView throws an
                        // IllegalStateException otherwise.
                        binding.bannerFl.removeAllViews()
                        (item.parent as? ViewGroup)?.removeView(item)
                        binding.bannerFl.addView(item)
                    }
                }
            }
        }
    }

    private fun deleteDeleteInquiryItem(
        inquiryHistoryItem: InquiryHistory,
        onDeleted: () -> Unit,
    ) {
        // The delete is keyed by uniqueID, so entries that share a queryValue are removed one
        // request at a time.
        ayanApi.simpleCall<Void>(
            "InquiryDeleteRecentListItem",
            InquiryDeleteRecentListItemInput(inquiryHistoryItem.uniqueID),
        ) {
            onDeleted.invoke()
        }
    }

    private fun pinItem(
        inquiryHistoryItem: InquiryHistory,
        pin: Boolean,
        onPinned: () -> Unit,
    ) {
        // If ApiHolder.ayanApi is null, no request is sent and onPinned never runs, so that pin
        // round never reaches onChange.
        ApiHolder.ayanApi?.let {
            it.simpleCall<InquiryHistory>(
                "InquiryBookmarkItem",
                InquiryBookmarkItemInput(
                    pin,
                    inquiryHistoryItem.notificationPermission,
                    inquiryHistoryItem.type.name,
                    inquiryHistoryItem.note,
                    inquiryHistoryItem.uniqueID
                ),
            ) {
                onPinned.invoke()
            }
        }
    }

    fun findAndDeleteRelatedItemsInSource(queryValue: String) {
        // Entries match by exact string equality on queryValue.
        val filteredRelatedItems = source.filterIsInstance<InquiryHistory>()
            .filter { it.queryValue == queryValue }

        // Sends one request per match. With two matches, onChange gets the list once, after both
        // callbacks have run. With no matches, nothing is sent and onChange is not called.
        var remaining = filteredRelatedItems.size
        filteredRelatedItems.forEachIndexed { index, item ->
            deleteDeleteInquiryItem(item) {
                // Notifies once the last related item has been handled
                remaining--
                if (remaining == 0) onChange.invoke(filteredRelatedItems)
            }
        }
    }

    private fun findAndPinRelatedItemsInSource(queryValue: String) {
        // The group toggles as a whole. If any matching entry is already a favorite, pin is false
        // and every match is unpinned; for example, a favorite A and a plain B with the same query
        // both get pin=false.
        val pin = !source.any {
            (it as? InquiryHistory)?.favorite == true && (it as? InquiryHistory)?.queryValue == queryValue
        }

        val filteredRelatedItems = source.filterIsInstance<InquiryHistory>()
            .filter { it.queryValue == queryValue }

        // Each callback decrements the counter and onChange fires when it reaches zero. With three
        // matches it fires on the third callback, and with none it never fires.
        var remaining = filteredRelatedItems.size
        filteredRelatedItems.forEachIndexed { index, item ->
            pinItem(item, pin) {
                // Notifies once the last related item has been handled
                remaining--
                if (remaining == 0) onChange.invoke(filteredRelatedItems)
            }
        }
    }
}
