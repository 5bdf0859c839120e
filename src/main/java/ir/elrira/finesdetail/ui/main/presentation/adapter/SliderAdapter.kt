/*
 * Shows one image per slider page, where each item is a drawable resource id. The optional click
 * listener is passed straight through to CommonAdapter.
 */
package ir.elrira.finesdetail.ui.main.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.elrira.finesdetail.databinding.SliderItemBinding
import ir.elrira.whygoogle.adapter.CommonAdapter
import ir.elrira.whygoogle.adapter.CommonViewHolder

class SliderAdapter(
    imageList: List<Int>,
    onItemClickListener: ((Int?, Int, Int) -> Unit)? = null
) : CommonAdapter<Int, SliderItemBinding>(
    imageList,
    onItemClickListener
) {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SliderItemBinding
        get() = SliderItemBinding::inflate

    override fun onBindViewHolder(holder: CommonViewHolder<Int, SliderItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // itemsToView[position] is the drawable id, set directly on ivSlider.
        holder.mainView.ivSlider.setImageResource(itemsToView[position])
    }
}
