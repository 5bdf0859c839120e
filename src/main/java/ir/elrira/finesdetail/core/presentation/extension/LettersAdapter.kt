/*
 * Shows LetterModel rows through CommonAdapter, inflating a RowLetterBinding for each row and
 * passing the click listener to the base class. Each row reads its letter from itemsToView at its
 * position. It shows the name as text, colors it gray_4 when the letter is inactive, and shows the
 * blue rectangle only when the letter is selected.
 */
package ir.elrira.finesdetail.core.presentation.extension

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.databinding.RowLetterBinding
import ir.elrira.pishkhansdk.helper.extensions.textColor
import ir.elrira.whygoogle.adapter.CommonAdapter
import ir.elrira.whygoogle.adapter.CommonViewHolder
import unnamed.changeVisibility

class LettersAdapter(
    items: List<LetterModel>,
    onItemClickListener: (LetterModel?, Int, Int) -> Unit
) : CommonAdapter<LetterModel, RowLetterBinding>(items, onItemClickListener) {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RowLetterBinding
        get() = RowLetterBinding::inflate

    override fun onBindViewHolder(holder: CommonViewHolder<LetterModel, RowLetterBinding>, position: Int) {
        // The base binding runs first, so the letter styling below is set after it on each rebind.
        super.onBindViewHolder(holder, position)
        holder.accessViews { bindLetterItem(this@LettersAdapter, position, this) }
    }

    private fun bindLetterItem(adapter: LettersAdapter, position: Int, binding: RowLetterBinding) {
        binding.letterTv.setText(adapter.itemsToView[position].name)
        binding.letterTv.textColor(if (adapter.itemsToView[position].isActive) R.color.colorText else R.color.gray_4)
        binding.blueRect.changeVisibility(adapter.itemsToView[position].isSelected, false)
    }
}
