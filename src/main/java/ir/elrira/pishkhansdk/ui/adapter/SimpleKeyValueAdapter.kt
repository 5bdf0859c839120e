package ir.elrira.pishkhansdk.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.elrira.finesdetail.databinding.PishkhansdkRowSimpleKeyValueBinding
import ir.elrira.pishkhansdk.model.app_logic.ExtraInfo
import ir.elrira.whygoogle.adapter.CommonAdapter
import ir.elrira.whygoogle.adapter.CommonViewHolder

/**
 * A plain list of key/value rows. A row whose value is null or empty shows its key alone (a
 * description line, such as the reason a sub-inquiry failed).
 */
class SimpleKeyValueAdapter(items: List<ExtraInfo>) :
    CommonAdapter<ExtraInfo, PishkhansdkRowSimpleKeyValueBinding>(items) {

    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> PishkhansdkRowSimpleKeyValueBinding =
        PishkhansdkRowSimpleKeyValueBinding::inflate

    override fun onBindViewHolder(
        holder: CommonViewHolder<ExtraInfo, PishkhansdkRowSimpleKeyValueBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val item = itemsToView[position]
        holder.accessViews {
            keyTv.text = item.key
            valueTv.text = item.value
            valueTv.visibility = if (item.value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
