/*
 * Provides a two-button confirmation dialog that shows a title and a description and runs a
 * callback for the chosen answer. onCreate fills in the texts and wires both buttons. Each button
 * dismisses the dialog before its callback runs.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.core.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.databinding.DialogYesNoBinding
import ir.elrira.finesdetail.ui.dialogs.AyanBaseDialog
import unnamed.ClickCallback

/**
 * Button titles default to the yes and no strings, resolved from the context at construction.
 * Passing null explicitly leaves that button with empty text.
 */
class YesNoDialog(
    context: Context,
    private val title: String,
    private val description: String,
    private val yesBtnTitle: String? = context.resources.getString(R.string.yes),
    private val noBtnTitle: String? = context.resources.getString(R.string.no),
    private val onYesBtnClicked: ClickCallback,
    private val onNoBtnClicked: ClickCallback? = null,
) :
    AyanBaseDialog<DialogYesNoBinding>(context) {

    /**
     * Hands the generated DialogYesNoBinding.inflate to the base dialog as a function of
     * LayoutInflater.
     */
    override val binder: (LayoutInflater) -> DialogYesNoBinding
        get() = DialogYesNoBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first because binding is read right after it.
        super.onCreate(savedInstanceState)
        binding.apply {
            titleTv.text = title
            descriptionTv.text = description
            yesBtn.text = yesBtnTitle
            noBtn.text = noBtnTitle
            yesBtn.apply {
                setOnClickListener {
                    // Dismissing first means the dialog is already closed when the callback runs,
                    // for example if the callback opens another dialog.
                    dismiss()
                    onYesBtnClicked()
                }
            }

            noBtn.apply {
                setOnClickListener {
                    dismiss()
                    // The no callback is optional. Without one, the button only dismisses the
                    // dialog.
                    onNoBtnClicked?.invoke()
                }
            }
        }
    }
}
