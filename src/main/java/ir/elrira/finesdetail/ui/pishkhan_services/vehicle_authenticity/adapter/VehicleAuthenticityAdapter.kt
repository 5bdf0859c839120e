/*
 * Shows a list of titled, expandable sections in which each row binds its title text and hosts
 * that item's own adapter in a nested vertical RecyclerView. Expand and collapse handling comes
 * from ExpandableItemAdapter. This subclass supplies the row binding, the id of the view treated
 * as the expanded part, and the choice to show no right indicator.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.vehicle_authenticity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.databinding.RowTechnicalExaminationCertificateExtraInfoBinding
import ir.elrira.finesdetail.ui.pishkhan_services.insurance.adapter.TitleBasedMultiTypeItem
import ir.elrira.whygoogle.adapter.CommonViewHolder
import ir.elrira.whygoogle.adapter.ExpandableItemAdapter
import unnamed.setupVertical

class VehicleAuthenticityAdapter(items: List<TitleBasedMultiTypeItem>) : ExpandableItemAdapter<TitleBasedMultiTypeItem, RowTechnicalExaminationCertificateExtraInfoBinding>(
    items,
    null
) {
    init {
        // Sets the shared lastExpandedPosition field to -1 when the adapter is built, before any
        // row is bound.
        lastExpandedPosition = -1
    }

    override val hasRightIndicator: Boolean = false
    override val expandedLayoutId = R.id.traffic_fines_expandable_help_container
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RowTechnicalExaminationCertificateExtraInfoBinding
        get() = { layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean ->
            RowTechnicalExaminationCertificateExtraInfoBinding.inflate(
                layoutInflater,
                parent,
                attachToParent
            )
        }

    override fun onBindViewHolder(
        holder: CommonViewHolder<TitleBasedMultiTypeItem, RowTechnicalExaminationCertificateExtraInfoBinding>,
        position: Int
    ) {
        // The base binding runs first; the lines after it fill the title and the nested list for
        // the same position.
        super.onBindViewHolder(holder, position)

        // Reads from itemsToView, so position must be a valid index in that list rather than in
        // the constructor's items.
        val item = itemsToView[position]

        holder.mainView.titleTv.text = item.title
        with(holder.mainView.contentRv) {
            setupVertical()
            // Each row reuses the adapter object held by its item, so the nested list shows
            // whatever that adapter holds.
            adapter = item.adapter
        }

    }

}
