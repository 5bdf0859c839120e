/*
 * A bottom sheet that shows the given letters in a four-column grid. Tapping an active letter
 * reports its name, moves the selected mark onto it and closes the sheet. Tapping an inactive
 * letter leaves the sheet open and shows an error through the owning fragment.
 */
package ir.elrira.finesdetail.core.presentation.extension.bottom_sheet

import android.view.LayoutInflater

import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.presentation.extension.LetterModel
import ir.elrira.finesdetail.core.presentation.extension.LettersAdapter
import ir.elrira.finesdetail.core.presentation.extension.PishkhanServicesBaseFragment
import ir.elrira.finesdetail.databinding.BottomSheetSelectLetterBinding

import androidx.recyclerview.widget.GridLayoutManager
import unnamed.BaseBottomSheet

/**
 * The list is shared, not copied, so selection flags changed here remain on the caller's
 * LetterModel objects.
 */
class SelectLetterBottomSheet(
    val ayanFragment: PishkhanServicesBaseFragment<*>,
    val lettersList: List<LetterModel>,
    val selectedLetterCallback: (letter: String) -> Unit
) : BaseBottomSheet<BottomSheetSelectLetterBinding>(ayanFragment.requireContext()) {


    override val title = null

    override val binder: (layoutInflater: LayoutInflater) -> BottomSheetSelectLetterBinding
        get() = BottomSheetSelectLetterBinding::inflate

    override fun onCreate() {
        binding.lettersRv.layoutManager = GridLayoutManager(context, 4)
        binding.lettersRv.adapter = LettersAdapter(lettersList) { letterModel, _, _ ->
            if (letterModel != null) {
                if (letterModel.isActive) {
                    selectedLetterCallback.invoke(letterModel.name)
                    // Clearing every flag before marking the tapped item leaves it as the only
                    // selected entry in the list.
                    lettersList.forEach { item ->
                        item.isSelected = false
                    }
                    letterModel.isSelected = true
                    dismiss()
                } else {
                    val errorMessage = context.getString(R.string.letter_exception)
                    // The fragment displays the message. The sheet itself stays open.
                    ayanFragment.showMessage(errorMessage, ayanFragment.view)
                }
            }
        }
    }
}
