/*
 * Shows each annual tax calculation as an expandable row. The row title is the item's description,
 * and its content is a nested vertical list of labelled, formatted amounts. ExpandableItemAdapter
 * holds the items and the expand state. This class supplies the row binding and the id of the
 * expandable container, and turns off the right indicator. On each bind, after the base bind runs,
 * it builds seven label–amount pairs and hands them to a new HighlightedEvenRowsAdapter.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.elrira.finesdetail.MainActivity
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.databinding.RowTechnicalExaminationCertificateExtraInfoBinding
import ir.elrira.finesdetail.model.KeyValue
import ir.elrira.pishkhansdk.helper.extensions.formatAmount
import ir.elrira.pishkhansdk.model.api.CarAnnualTaxBills.TaxCalculations
import ir.elrira.whygoogle.adapter.CommonViewHolder
import ir.elrira.whygoogle.adapter.ExpandableItemAdapter
import androidx.core.content.ContextCompat.getString
import unnamed.setupVertical

class AnnualTollAdapter(
    items: List<TaxCalculations>,
    val mainActivity: MainActivity
) :
    ExpandableItemAdapter<TaxCalculations, RowTechnicalExaminationCertificateExtraInfoBinding>(items, null) {

    init {
        // This runs after the base constructor, so it replaces any value the base set there; -1
        // matches no adapter position.
        lastExpandedPosition = -1
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RowTechnicalExaminationCertificateExtraInfoBinding
        get() = RowTechnicalExaminationCertificateExtraInfoBinding::inflate

    override val expandedLayoutId: Int
        get() = R.id.traffic_fines_expandable_help_container

    override val hasRightIndicator: Boolean
        get() = false

    override fun onBindViewHolder(
        holder: CommonViewHolder<TaxCalculations, RowTechnicalExaminationCertificateExtraInfoBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // The item comes from itemsToView, the base's shown list, not from the items passed to the
        // constructor.
        val item = itemsToView[position]
        holder.mainView.titleTv.text = item.description
        // The order of these adds fixes the row order in the nested list: tax, pollution, penalty,
        // remaining penalty, debit, credit, remaining total. Each amount goes through formatAmount
        // before display.
        val immutableList = buildList {
            add(
                KeyValue(
                    getString(
                        mainActivity,
                        R.string.tv_price
                    )!!, item.tax.formatAmount()
                )
            )
            add(
                KeyValue(
                    getString(
                        mainActivity,
                        R.string.pollution
                    )!!, item.totalFrazzle.formatAmount()
                )
            )
            add(
                KeyValue(
                    getString(
                        mainActivity,
                        R.string.penalty
                    )!!, item.penalty.formatAmount()
                )
            )
            add(
                KeyValue(
                    getString(
                        mainActivity,
                        R.string.remained_penalty
                    )!!, item.remain.formatAmount()
                )
            )
            add(
                KeyValue(
                    getString(
                        mainActivity,
                        R.string.debit
                    )!!, item.debit.formatAmount()
                )
            )
            add(
                KeyValue(
                    getString(
                        mainActivity,
                        R.string.creditor
                    )!!, item.credit.formatAmount()
                )
            )
            add(
                KeyValue(
                    getString(
                        mainActivity,
                        R.string.remain_total
                    )!!, item.total.formatAmount()
                )
            )
        }
        // A new adapter is attached on every bind and replaces the previous one, so a recycled row
        // shows only the current item's amounts.
        val recyclerView = holder.mainView.contentRv
        recyclerView.setupVertical()
        recyclerView.adapter =
            HighlightedEvenRowsAdapter(mainActivity, immutableList)
    }
}
