/*
 * Shows a dialog with one text input and a title, an optional message and an optional suggestion
 * button. The action button returns the entered text through the callback only when the text is
 * non-empty. A suggestion list fills the input with its first entry. Without a list, the
 * suggestion button and the guide text are hidden. Failures while wiring the views are printed,
 * and the dialog is shown anyway.
 */
package ir.alrilin.naja_services.presentation.bottomsheet

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import unnamed.setVisible as visible
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.customview.customView
import ir.elrira.finesdetail.R

fun MaterialDialog.oneInputBottomSheet(
    title: String,
    message: String?,
    hint: String,
    action: String,
    suggestions: List<String>?,
    stringCallBack: (String) -> Unit
) {
    cornerRadius(8f)
    customView(R.layout.bottom_sheet_one_input)
    try {
        val titleTv: TextView = getCustomView().findViewById(R.id.titleTv)
        titleTv.text = title
        val inputEt: EditText = getCustomView().findViewById(R.id.inputEt)
        inputEt.hint = hint
        val actionBtn: AppCompatButton = getCustomView().findViewById(R.id.actionBtn)
        actionBtn.text = action
        actionBtn.setOnClickListener {
            // Only an exactly empty field is rejected, so whitespace-only input passes through.
            if (inputEt.text.toString().isEmpty()) {
                inputEt.error = context.resources.getString(R.string.tv_Vin_error)
            } else {
                this.dismiss()
                stringCallBack(inputEt.text.toString())
            }
        }
        val suggestionBtn: AppCompatButton = getCustomView().findViewById(R.id.suggestionBtn)
        val guideTv:TextView = getCustomView().findViewById(R.id.guideTv)
        // Only the first suggestion is ever used. An empty list leaves the button text null but
        // keeps it visible.
        if (suggestions != null) {
            suggestionBtn.text = suggestions.firstOrNull()
            suggestionBtn.setOnClickListener {
                applyFirstSuggestion(inputEt, suggestions, it)
            }
        } else {
            guideTv.visible(false, false)
            suggestionBtn.visible(false, false)
        }
        val messageTv: TextView = getCustomView().findViewById(R.id.messageTv)
        // The message view is shown only for a non-null message. Setting null text then leaves it
        // blank.
        messageTv.visible(message != null, false)
        messageTv.text = message
    } catch (e: Exception) {
        e.printStackTrace()
    }
    this.show()
}

private fun applyFirstSuggestion(
    inputEt: EditText,
    suggestions: List<String>,
    it: View
) {
    // An empty list sets null, which clears the field.
    inputEt.setText(suggestions.firstOrNull())
}
