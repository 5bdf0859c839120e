/*
 * Extension functions that set up and read a text-field binding through its TextInputLayout and
 * that layout's EditText. init does the setup once: hint, input rules, icons and listeners. The
 * listeners it installs call setError, so an error shown with setError is cleared when the user
 * types, or when focus leaves a field that is not empty.
 */
package ir.elrira.finesdetail.core.presentation.extension

import android.text.InputType
import com.google.android.material.textfield.TextInputLayout
import androidx.core.widget.TextViewCompat
import ir.elrira.finesdetail.databinding.ComponentTextFieldsBinding as TextFieldBinding
import unnamed.ClickCallback
import unnamed.StyleResources
import unnamed.changeVisibility

fun TextFieldBinding.getText(): String {
    return textInputLayout.editText?.text.toString()
}

fun TextFieldBinding.init(
    hint: String,
    maxLength: Int? = null,
    inputType: Int = InputType.TYPE_CLASS_NUMBER,
    hasRetryTv: Boolean = false,
    endIconMode: Int = TextInputLayout.END_ICON_CLEAR_TEXT,
    editTextStyle: Int = StyleResources.text_normal_500,
    iconButtonDrawable: Int? = null,
    textInputDrawable: Int? = null,
    onIconButtonClicked: ClickCallback? = null,
    onTextChangesCallback: ((String) -> Unit)? = null) {

    val root = images.rootImage
    // In the letter-spacing choice below, only an exact match counts: TYPE_CLASS_NUMBER alone gets
    // 0.3f, but TYPE_CLASS_NUMBER combined with a variation or flag bit is not equal to it and
    // gets 0f.
    textInputLayout.apply {
        // numeric and phone input get wider letter spacing
        editText?.letterSpacing =
            if (inputType == InputType.TYPE_CLASS_NUMBER || inputType == InputType.TYPE_CLASS_PHONE) 0.3f else 0f
        this.hint = hint
        maxLength?.let { editText?.setMaxLength(it) }
        editText?.inputType = inputType
        retryTextView.changeVisibility(hasRetryTv, false)
        this.endIconMode = endIconMode

        // This throws if the layout has no EditText, so init needs a layout that holds one.
        TextViewCompat.setTextAppearance(editText!!, editTextStyle)

        root.changeVisibility(iconButtonDrawable != null, false)
        iconButtonDrawable?.let {
            images.init(it)
        }
        // The listener is attached even when the icon is hidden, and with no callback a click does
        // nothing.
        root.setOnClickListener { onIconButtonClicked?.invoke() }
        textInputDrawable?.let { setStartIconDrawable(it) }

        editText?.textChanges {
            this@init.setError(null)
            onTextChangesCallback?.invoke(it)
        }
        editText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                editText?.setText(editText?.text)
            } else {
                // An empty field keeps its error after it loses focus.
                if (getText().isNotEmpty()) this@init.setError(null)
            }
        }
    }
}

fun TextFieldBinding.placeCursorToEnd() {
    textInputLayout.editText?.placeCursorToEnd()
}

fun TextFieldBinding.setError(errorText: String?) {
    textInputLayout.error = errorText
}

fun TextFieldBinding.setHint(hint : String){
    textInputLayout.hint = hint
}

fun TextFieldBinding.setText(text: String) {
    textInputLayout.editText?.setText(text)
}
