/*
 * Binds each group to one container row. On every bind the container is emptied, tinted by the
 * group's position and refilled with one inflated key/value row per pair, in list order.
 */
package ir.elrira.pishkhanhelper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.databinding.PishkhansdkRowSimpleKeyValueBinding
import ir.elrira.finesdetail.databinding.RowCascadeKeyValueGroupBinding
import ir.elrira.finesdetail.model.KeyValue
import ir.elrira.whygoogle.adapter.CommonAdapter
import ir.elrira.whygoogle.adapter.CommonViewHolder

/**
 * A list of groups of key/value rows (one group per record, e.g. one tax or one insurance claim),
 * shown one under another; every other group is highlighted so the records stand apart.
 */
class HighlightedCascadeKeyValueAdapter(groups: List<List<KeyValue>>) :
    CommonAdapter<List<KeyValue>, RowCascadeKeyValueGroupBinding>(groups) {

    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> RowCascadeKeyValueGroupBinding =
        RowCascadeKeyValueGroupBinding::inflate

    override fun onBindViewHolder(
        holder: CommonViewHolder<List<KeyValue>, RowCascadeKeyValueGroupBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val container = holder.mainView.rowsContainer
        // Holders are reused across positions, so without this clearing the rows of the group
        // bound earlier would stay above the new ones.
        container.removeAllViews()
        // Even positions get gray_4 and odd ones white: groups 0, 2 and 4 are gray, groups 1 and 3
        // white.
        container.setBackgroundResource(if (position % 2 == 0) R.color.gray_4 else R.color.white)
        val inflater = LayoutInflater.from(container.context)
        itemsToView[position].forEach { row ->
            val rowBinding = PishkhansdkRowSimpleKeyValueBinding.inflate(inflater, container, false)
            rowBinding.keyTv.text = row.key
            rowBinding.valueTv.text = row.value
            // A pair with a null or empty value shows only its key.
            rowBinding.valueTv.visibility = if (row.value.isNullOrEmpty()) View.GONE else View.VISIBLE
            container.addView(rowBinding.root)
        }
    }
}
