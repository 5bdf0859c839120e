/*
 * Confirmation dialog for logging out. The close icon and the cancel button only dismiss it, while
 * confirm runs onYesBtnClickedCallback.
 */
package ir.elrira.finesdetail.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import ir.elrira.finesdetail.databinding.DialogLogoutBinding

class LogoutDialog(context: Context, val onYesBtnClickedCallback: () -> Unit) :
    AyanBaseDialog<DialogLogoutBinding>(context) {

    override val binder: (LayoutInflater) -> DialogLogoutBinding
        get() = DialogLogoutBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.closeIv.setOnClickListener {
            dismiss()
        }
        // Confirm does not dismiss the dialog, so it stays on screen unless the callback closes
        // it.
        binding.btnConfirm.setOnClickListener {
            onYesBtnClickedCallback()
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }
}
