package ir.elrira.finesdetail.core.presentation.extension

import android.text.InputType
import com.google.android.material.textfield.TextInputLayout

/**
 * Defaults give a required numeric EditText with a clear-text end icon; hint, length and filters
 * stay unset unless passed. bind is the field's JSON name (PlateNumber, NationalCode, ...), by
 * which a picked recent inquiry refills it; filters are the plate letters this service does not
 * take; defaultValue prefills the field.
 */
data class InputModel(
    var type: InputViewType = InputViewType.EditText,
    val isRequired: Boolean = true,
    var inputType: Int = InputType.TYPE_CLASS_NUMBER,
    var hint: String? = null,
    val bind: String? = null,
    val maxLength: Int? = null,
    val filters: List<String>? = null,
    val endIconMode: Int = TextInputLayout.END_ICON_CLEAR_TEXT,
    val selectionInputPurpose: SelectionInputPurpose? = null,
    var defaultValue: String? = null,
)
