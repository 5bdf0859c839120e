/*
 * Holds input constraints: the length limits default to 1 and 20, and the input type defaults to
 * Android's phone class.
 */
package ir.elrira.finesdetail.core.domain.base_input

import android.text.InputType

data class InputTypeInfo(
    val maxLength: Int = 20,
    val minLength: Int = 1,
    val inputType: Int = InputType.TYPE_CLASS_PHONE,
    val isFilled: Boolean = false,
    val inquiryTag: String = ""
)
