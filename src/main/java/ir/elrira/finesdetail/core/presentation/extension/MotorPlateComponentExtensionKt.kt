package ir.elrira.finesdetail.core.presentation.extension

import android.content.Context
import androidx.appcompat.widget.AppCompatEditText
import com.chaos.view.PinView
import com.google.android.material.button.MaterialButton
import ir.elrira.finesdetail.core.domain.base_input.InputTypeInfo
import ir.elrira.finesdetail.core.domain.car.CarPlateNumber
import unnamed.MotorPlateComponent

fun MotorPlateComponent.collectMotorPlate(): CarPlateNumber {
    throw NullPointerException()
}

fun MotorPlateComponent.init(
    context: Context,
    inquiryButton: MaterialButton,
    inputList: MutableMap<AppCompatEditText, InputTypeInfo>? = null
) {
    throw NullPointerException()
}

/**
 * Enables the button only when every input's text length reaches its minLength. A null or empty
 * map adds no listeners and leaves the button disabled.
 */
fun MaterialButton.handleInquiryButtonState(
    inputList: MutableMap<AppCompatEditText, InputTypeInfo>? = null
) {
    // Add a TextWatcher for each EditText in the list
    inputList?.keys?.forEachIndexed { _, editText ->
        editText.textChanges {
            // Update the `isFilled` field when the text changes
            inputList!!.forEach { (input, data) ->
                val length = input.text?.length ?: 0
                val requiredLength = data.minLength
                // Any text change re-checks every input, not just the edited one. For example,
                // minLength 10 with 9 characters marks the entry unfilled.
                inputList[input] = data.copy(isFilled = length >= requiredLength)
            }

            // Enable the button if all EditText views are filled
            val filledCount = inputList.values.count { it.isFilled }
            // One unfilled entry is enough to disable the button.
            this@handleInquiryButtonState.isEnabled = filledCount == inputList.size
        }
    }

    // Initial state: enabled only if every input is already filled
    isEnabled = !inputList.isNullOrEmpty() && inputList.values.count { it.isFilled } == inputList.size
}

/**
 * Same rule as handleInquiryButtonState, applied to PinView inputs.
 */
fun MaterialButton.handleOtpInquiryButtonState(
    inputList: MutableMap<PinView, InputTypeInfo>? = null
) {
    // Add a TextWatcher for each EditText in the list
    inputList?.keys?.forEachIndexed { _, pinView ->
        pinView.textChanges {
            // Update the `isFilled` field when the text changes
            inputList!!.forEach { (input, data) ->
                val length = input.text?.length ?: 0
                val requiredLength = data.minLength
                inputList[input] = data.copy(isFilled = length >= requiredLength)
            }

            // Enable the button if all EditText views are filled
            val filledCount = inputList.values.count { it.isFilled }
            this@handleOtpInquiryButtonState.isEnabled = filledCount == inputList.size
        }
    }

    // Initial state: enabled only if every input is already filled
    isEnabled = !inputList.isNullOrEmpty() && inputList.values.count { it.isFilled } == inputList.size
}
