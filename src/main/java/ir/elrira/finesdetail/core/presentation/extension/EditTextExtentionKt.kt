/*
 * Extension helpers for EditText that move the cursor to the end, cap input length and attach a
 * TextWatcher, on which afterTextChanged builds by passing only the after-change callback.
 */
@file:JvmName("EditTextExtentionKt")

package ir.elrira.finesdetail.core.presentation.extension

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

fun EditText.placeCursorToEnd() = setSelection(text.length)

fun EditText.setMaxLength(length: Int) {
    // Assigning a new array replaces every filter set before, so only this length limit remains.
    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
}

fun EditText.textChanges(onTextChangedCallback: (() -> Unit)? = null, afterTextChangedCallback: (text: String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
            // A null Editable becomes an empty string, so the callback always receives a non-null
            // String.
            afterTextChangedCallback(p0?.toString() ?: "")
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            onTextChangedCallback?.invoke()
        }
    })
}

/** The text after each change. */
fun EditText.afterTextChanged(afterTextChangedCallback: (text: String) -> Unit) =
    textChanges(afterTextChangedCallback = afterTextChangedCallback)
