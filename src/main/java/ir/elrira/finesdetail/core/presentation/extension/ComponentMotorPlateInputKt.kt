/*
 * Drives a motorcycle plate form of a three-digit first part and a five-digit second part. Filling
 * the first part moves focus to the second, and filling the second hides the keyboard. Typing
 * resets a part's border to grey. setMotorPlateError paints each part red unless it has its exact
 * length, and leaving a complete part restores grey. isMotorPlateFilledCompletely updates the
 * error text and checks for 3 + 5 = 8 characters. getMotorPlateNumberText and setMotorPlateValue
 * convert the plate to and from a dash-joined string.
 */
package ir.elrira.finesdetail.core.presentation.extension

import ir.elrira.finesdetail.R.drawable as ResourceIds
import ir.elrira.finesdetail.databinding.ComponentMotorPlateInputBinding as MotorPlateInputBinding
import unnamed.changeVisibility

fun MotorPlateInputBinding.init(pishkhanServicesBaseFragment: PishkhanServicesBaseFragment<*>) {
    motorPlateFirstPart.textChanges { value ->
        onFirstPartTextChanged(value)
    }
    motorPlateSecondPart.textChanges { value ->
        onSecondPartTextChanged(pishkhanServicesBaseFragment, value)
    }

    motorPlateFirstPart.setOnFocusChangeListener { editText, hasFocus ->
        onFirstPartFocusLost(hasFocus)
    }

    motorPlateSecondPart.setOnFocusChangeListener { editText, hasFocus ->
        onSecondPartFocusLost(hasFocus)
    }
}

private fun MotorPlateInputBinding.onFirstPartTextChanged(value: String) {
    motorPlateFirstPart.setBackgroundResource(ResourceIds.back_grey500_bordered_radius6)
    if (value.length == 3) {
        motorPlateSecondPart.requestFocus()
    }
}

private fun MotorPlateInputBinding.onSecondPartTextChanged(
    fragment: PishkhanServicesBaseFragment<*>,
    value: String
) {
    motorPlateSecondPart.setBackgroundResource(ResourceIds.back_grey500_bordered_radius6)
    if (value.length == 5) {
        fragment.hideKeyboard()
    }
}

private fun MotorPlateInputBinding.onFirstPartFocusLost(
    hasFocus: Boolean
) {
    // Grey comes back only for a complete part, so a red border on a short part survives losing
    // focus.
    if (!hasFocus && motorPlateFirstPart.text.toString().length == 3) {
        motorPlateFirstPart.setBackgroundResource(ResourceIds.back_grey500_bordered_radius6)
    }

}

private fun MotorPlateInputBinding.onSecondPartFocusLost(
    hasFocus: Boolean
) {
    // Five characters complete the second part.
    if (!hasFocus && motorPlateSecondPart.text.toString().length == 5) {
        motorPlateSecondPart.setBackgroundResource(ResourceIds.back_grey500_bordered_radius6)
    }

}

fun MotorPlateInputBinding.isMotorPlateFilledCompletely(): Boolean {
    // Shows or hides the error message before returning, so calling this check also changes the
    // view.
    changeMotorPlateErrorTvVisibility()
    return "${motorPlateFirstPart.text}${motorPlateSecondPart.text}".length == 8
}

fun MotorPlateInputBinding.changeMotorPlateErrorTvVisibility() {
    motorPlateErrorTxt.changeVisibility("${motorPlateFirstPart.text}${motorPlateSecondPart.text}".length != 8, false)
}

fun MotorPlateInputBinding.setMotorPlateError() {
    // Each part is checked against its own length, 3 or 5, on its own.
    motorPlateFirstPart.setBackgroundResource(if ("${motorPlateFirstPart.text}".length == 3) ResourceIds.back_grey500_bordered_radius6 else ResourceIds.back_red_bordered_radius6)
    motorPlateSecondPart.setBackgroundResource(if ("${motorPlateSecondPart.text}".length == 5) ResourceIds.back_grey500_bordered_radius6 else ResourceIds.back_red_bordered_radius6)
}

/**
 * For example, "123" and "45678" give "123-45678".
 */
fun MotorPlateInputBinding.getMotorPlateNumberText(): String = "${motorPlateFirstPart.text}-${motorPlateSecondPart.text}"

/**
 * Fills the two parts from getMotorPlateNumberText's form, e.g. "123-45678". Text that is no
 * motorcycle plate leaves the fields as they are.
 */
fun MotorPlateInputBinding.setMotorPlateValue(string: String?) {
    // A car plate string such as "12-D-345-67" splits into four parts and so changes nothing here.
    string?.split("-")?.takeIf { it.size == 2 }?.let { plate ->
        motorPlateFirstPart.setText(plate[0])
        motorPlateSecondPart.setText(plate[1])
    }
}
