/*
 * Shows an inquiry's product icon and query value and lets the user edit its note. Saving writes
 * the typed text into the same InquiryHistory object that was passed in, then hands that object to
 * onChange and closes the dialog. Cancel and close only dismiss, leaving the note unchanged.
 */
package ir.elrira.pishkhancore.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import base.BaseBindingDialog
import databinding.DialogSaveInquiryBinding
import ir.elrira.pishkhancore.model.InquiryHistory
import ir.elrira.pishkhancore.model.getProductIcon

class AyanSaveInquiryDialog(
    context: Context,
    private val inquiryHistory: InquiryHistory,
    private val onChange: (InquiryHistory) -> Unit
) : BaseBindingDialog<DialogSaveInquiryBinding>(context) {

    override val bindingInflater: (LayoutInflater) -> DialogSaveInquiryBinding
        get() = DialogSaveInquiryBinding::inflate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            productIcon.setImageResource(getProductIcon(inquiryHistory.type.name))
            queryValue.text = inquiryHistory.queryValue
            saveNameEt.run {
                setText(inquiryHistory.note)
                // Moves the cursor after the prefilled note so typing continues from the end.
                setSelection(text.length)
            }
            cancelButton.setOnClickListener { dismiss() }
            // Stores the entered name as the inquiry's note and reports the change
            saveButton.setOnClickListener {
                inquiryHistory.note = saveNameEt.text.toString()
                // The callback receives the same instance that was just changed, not a copy.
                onChange(inquiryHistory)
                dismiss()
            }
            closeButton.setOnClickListener { dismiss() }
        }
    }
}
