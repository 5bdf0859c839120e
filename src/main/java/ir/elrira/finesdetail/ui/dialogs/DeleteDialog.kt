/*
 * Confirmation dialog for a delete action. Only the confirm button runs onYesBtnClickedCallback.
 * The close icon and the cancel button just dismiss it.
 */
package ir.elrira.finesdetail.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import ir.elrira.finesdetail.databinding.DialogDeleteBinding

class DeleteDialog(context: Context, val onYesBtnClickedCallback: () -> Unit) :
    AyanBaseDialog<DialogDeleteBinding>(context) {

    override val binder: (LayoutInflater) -> DialogDeleteBinding
        get() = DialogDeleteBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.closeIv.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            // The dialog is dismissed before the callback runs, so it is already closing whatever
            // the callback does.
            dismiss()
            onYesBtnClickedCallback()
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }
}
