/*
 * Shows expandable rows, each with a title and a nested vertical RecyclerView driven by the
 * RowAdapter carried in its TitleBasedMultiTypeItem. The base ExpandableItemAdapter inflates rows
 * and handles expansion. This class supplies the binding, the expandable container id and each
 * row's content.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.insurance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import ir.elrira.finesdetail.databinding.RowTechnicalExaminationCertificateExtraInfoBinding
import ir.elrira.whygoogle.adapter.CommonViewHolder
import ir.elrira.whygoogle.adapter.ExpandableItemAdapter

import unnamed.setupVertical
import unnamed.ViewIds

class InsuranceAdapter(items: List<TitleBasedMultiTypeItem>) :
    ExpandableItemAdapter<TitleBasedMultiTypeItem, RowTechnicalExaminationCertificateExtraInfoBinding>(items, null) {

    init {
        // -1 is not a valid adapter position, so no row starts out as the last expanded one.
        lastExpandedPosition = -1
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RowTechnicalExaminationCertificateExtraInfoBinding
        get() = RowTechnicalExaminationCertificateExtraInfoBinding::inflate

    override val expandedLayoutId: Int
        get() = ViewIds.traffic_fines_expandable_help_container

    override val hasRightIndicator: Boolean
        get() = false

    override fun onBindViewHolder(
        holder: CommonViewHolder<TitleBasedMultiTypeItem, RowTechnicalExaminationCertificateExtraInfoBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)

        holder.mainView.apply {
            val item =
                itemsToView[position] as TitleBasedMultiTypeItem
            this.titleTv.text = item.title
            contentRv.apply {
                setupVertical()
                // The nested adapter is set again on every bind, so a recycled row shows the
                // current item's rows, not the previous item's.
                adapter = item.adapter
            }
        }
    }
}
