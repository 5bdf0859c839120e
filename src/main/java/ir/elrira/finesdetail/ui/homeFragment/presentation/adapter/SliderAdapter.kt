/*
 * Supplies pager pages from a list of drawable resource ids, one image per page. Item handling and
 * the optional click callback are left to CommonAdapter; this class supplies only the page layout
 * and the image binding.
 */
package ir.elrira.finesdetail.ui.homeFragment.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.elrira.whygoogle.adapter.CommonAdapter
import ir.elrira.whygoogle.adapter.CommonViewHolder
import ir.elrira.finesdetail.databinding.RowViewPagerBinding

class SliderAdapter(
    imageList: List<Int>,
    onItemClickListener: ((view: Any?, id: Int, position: Int) -> Unit)? = null
) : CommonAdapter<Int, RowViewPagerBinding>(imageList, onItemClickListener) {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RowViewPagerBinding =
        RowViewPagerBinding::inflate


    override fun onBindViewHolder(holder: CommonViewHolder<Int, RowViewPagerBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.mainView.apply {
            // Runs after the base bind and sets the image from the resource id stored at this
            // position.
            imgViewPagerRow.setImageResource(itemsToView[position])
        }
    }
}
