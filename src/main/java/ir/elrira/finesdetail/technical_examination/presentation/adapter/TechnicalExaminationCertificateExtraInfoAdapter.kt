/*
 * Shows one expandable card for each string in the list, numbered from one. Each string is turned
 * into key/value pairs by asMutableKeyValues, and those pairs fill a nested list inside the card
 * through KeyValueExtraInfoAdapter. The expand and collapse behavior comes from
 * ExpandableItemAdapter, set up by the three overridden properties. The analytics calls are
 * delegated to an AyanAnalyticsImpl instance.
 */
package ir.elrira.finesdetail.technical_examination.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.elrira.finesdetail.R.id as IdResources
import ir.elrira.finesdetail.R.string as StringResources
import ir.elrira.finesdetail.databinding.ItemTechnicalExaminationCertificateBinding
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalytics
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalyticsImpl
import ir.elrira.whygoogle.adapter.CommonViewHolder
import ir.elrira.whygoogle.adapter.ExpandableItemAdapter
import unnamed.setupVertical as setUpRecycler

class TechnicalExaminationCertificateExtraInfoAdapter(
    items: List<String>,
) : ExpandableItemAdapter<String, ItemTechnicalExaminationCertificateBinding>(items, null),
    AyanAnalytics by AyanAnalyticsImpl() {
    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemTechnicalExaminationCertificateBinding
        get() = ItemTechnicalExaminationCertificateBinding::inflate

    /**
     * The id of the view that the base adapter treats as the card's expandable part.
     */
    override val expandedLayoutId: Int
        get() = IdResources.traffic_fines_expandable_help_container

    override val hasRightIndicator: Boolean
        get() = false

    init {
        // Set to -1, which no item's position can equal, so at start no card counts as the last
        // one expanded.
        lastExpandedPosition = -1
    }

    override fun onBindViewHolder(
        holder: CommonViewHolder<String, ItemTechnicalExaminationCertificateBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)

        val item = itemsToView[position]

        holder.mainView.apply {
            // The title uses position + 1, so the item at index 0 is titled with 1.
            titleTv.text = holder.itemView.context.getString(
                StringResources.tv_technical_examination_history_item, (position + 1).toString()
            )

            // A new nested adapter is built on every bind, so a recycled holder always shows the
            // pairs of the item it is now bound to.
            item.asMutableKeyValues().let { keyValues ->
                recyclerView.apply {
                    setUpRecycler()
                    adapter = KeyValueExtraInfoAdapter(keyValues)
                }
            }
        }
    }
}
