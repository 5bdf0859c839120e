/*
 * Drives a car plate form made of two first digits, a letter spinner, three middle digits and a
 * two-digit region code. init fills the shared lettersList and adds text and focus listeners that
 * move input forward as each part fills: two first digits open the letter picker, picking a letter
 * focuses the middle digits, three middle digits focus the region code, and two region digits hide
 * the keyboard. Typing resets a part's border to grey, while setCarPlateError paints short parts
 * red. getCarPlateNumberText and setCarPlateValue convert the plate to and from one dash-joined
 * string.
 */
package ir.elrira.finesdetail.core.presentation.extension

import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import ir.elrira.finesdetail.R.drawable as ResourceIds
import ir.elrira.finesdetail.databinding.ComponentCarPlateInputBinding as CarPlateInputBinding
import unnamed.changeVisibility
import unnamed.runWithDelay
import java.util.ArrayList

/**
 * Top-level, so every binding and AppCompatSpinner.setValue share it. Each init call replaces it,
 * so the last filter applied wins, and reading it before any init throws
 * UninitializedPropertyAccessException.
 */
lateinit var lettersList: ArrayList<String>

fun CarPlateInputBinding.init(pishkhanServicesBaseFragment: PishkhanServicesBaseFragment<*>, filteredLetters: List<String>) {
    lettersList = arrayListOf(
        "الف",
        "ب",
        "پ",
        "ت",
        "ث",
        "ج",
        "چ",
        "ح",
        "خ",
        "د",
        "ذ",
        "ر",
        "ز",
        "ژ",
        "س",
        "ش",
        "ص",
        "ض",
        "ط",
        "ظ",
        "ع",
        "غ",
        "ف",
        "ق",
        "ک",
        "گ",
        "ل",
        "م",
        "ن",
        "و",
        "ه",
        "ی",
        "معلولین",
        "تشریفات",
        "D",
        "S"
    )
    // remove drops only the first match for each entry and ignores entries not in the list, so the
    // spinner offers the full list minus the filtered letters.
    filteredLetters.forEach { lettersList.remove(it) }
    carPlateTypeSelect.setCustomAdapter(lettersList)
    carPlateTypeSelect.onItemSelected {
        onLetterSelected(pishkhanServicesBaseFragment)
    }
    carPlateFirstDigits.textChanges { value ->
        onFirstDigitsTextChanged(pishkhanServicesBaseFragment, value)
    }
    carPlateMiddleDigits.textChanges { value ->
        onMiddleDigitsTextChanged(value)
    }
    carPlateRegionCode.textChanges { value ->
        onRegionCodeTextChanged(pishkhanServicesBaseFragment, value)
    }

    carPlateFirstDigits.setOnFocusChangeListener { editText, hasFocus ->
        onFirstDigitsFocusLost(editText, hasFocus)
    }

    carPlateMiddleDigits.setOnFocusChangeListener { editText, hasFocus ->
        onMiddleDigitsFocusLost(editText, hasFocus)
    }

    carPlateRegionCode.setOnFocusChangeListener { editText, hasFocus ->
        onRegionCodeFocusLost(editText, hasFocus)
    }
}

private fun CarPlateInputBinding.onFirstDigitsTextChanged(
    fragment: PishkhanServicesBaseFragment<*>,
    value: String
) {
    // Any edit returns the border to grey, which clears a red border set by setCarPlateError.
    carPlateFirstDigits.setBackgroundResource(ResourceIds.back_grey500_bordered_radius6)
    if (value.length == 2) {
        fragment.hideKeyboard()
        // The picker opens 50 ms after the keyboard hide call rather than at once.
        runWithDelay(50L) {
            // Open the letter picker only while the middle digits are still empty
            if (carPlateMiddleDigits.text.toString().isEmpty()) {
                carPlateTypeSelect.performClick()
            }
        }
    }
}

private fun CarPlateInputBinding.onLetterSelected(
    fragment: PishkhanServicesBaseFragment<*>
) {
    // Focus moves forward only when the first digits exist and the middle ones are still empty, so
    // changing the letter on a filled plate leaves focus where it is.
    if (carPlateMiddleDigits.text.isNullOrEmpty() && !carPlateFirstDigits.text.isNullOrEmpty()) {
        carPlateMiddleDigits.requestFocus()
        runWithDelay(100L) {
            fragment.showKeyboard(carPlateMiddleDigits)
        }
    }
    carPlateTypeSelect.setBackgroundResource(ResourceIds.back_grey500_bordered_radius6)
}

private fun CarPlateInputBinding.onMiddleDigitsTextChanged(
    value: String
) {
    carPlateMiddleDigits.setBackgroundResource(ResourceIds.back_grey500_bordered_radius6)
    // Three middle digits complete that part, so focus jumps to the region code.
    if (value.length == 3) {
        carPlateRegionCode.requestFocus()
    }
}

private fun CarPlateInputBinding.onRegionCodeTextChanged(fragment: PishkhanServicesBaseFragment<*>, value: String) {
    carPlateRegionCodeContainer.setBackgroundResource(ResourceIds.back_grey500_bordered_radius6)
    if (value.length == 2) {
        fragment.hideKeyboard()
    }
}

private fun CarPlateInputBinding.onFirstDigitsFocusLost(
    editText: View, hasFocus: Boolean
) {
    // Leaving the field restores grey only when it holds exactly two digits, so a red border from
    // setCarPlateError stays on a part that is still short.
    if (!hasFocus && carPlateFirstDigits.text.toString().length == 2) {
        carPlateFirstDigits.setBackgroundResource(ResourceIds.back_grey500_bordered_radius6)
    }

}

private fun CarPlateInputBinding.onMiddleDigitsFocusLost(
    editText: View, hasFocus: Boolean
) {
    // Same rule as the first digits, with three as the full length.
    if (!hasFocus && carPlateMiddleDigits.text.toString().length == 3) {
        carPlateMiddleDigits.setBackgroundResource(ResourceIds.back_grey500_bordered_radius6)
    }

}

private fun CarPlateInputBinding.onRegionCodeFocusLost(
    editText: View, hasFocus: Boolean
) {
    if (!hasFocus && carPlateRegionCode.text.toString().length == 2) {
        // The region code's border is drawn on its container, not on the field itself.
        carPlateRegionCodeContainer.setBackgroundResource(ResourceIds.back_grey500_bordered_radius6)
    }

}

fun CarPlateInputBinding.getCarPlateNumberText(): String {
    // Joins first digits, selected letter, middle digits and region code with dashes, so "12",
    // "D", "345" and "67" give "12-D-345-67", the form setCarPlateValue reads back.
    return listOf(carPlateFirstDigits.text.toString(), carPlateTypeSelect.selectedItem, carPlateMiddleDigits.text.toString(), carPlateRegionCode.text.toString()).joinToString("-")
}

fun CarPlateInputBinding.isCarPlateFilledCompletely(): Boolean {
    // Updates the error text before checking, then requires 2 + 3 + 2 = 7 digits in total; the
    // letter is not counted.
    changeCarPlateErrorTvVisibility()
    return "${carPlateFirstDigits.text}${carPlateMiddleDigits.text}${carPlateRegionCode.text}".length == 7
}

fun CarPlateInputBinding.changeCarPlateErrorTvVisibility() {
    carPlateErrorTxt.changeVisibility("${carPlateFirstDigits.text}${carPlateMiddleDigits.text}${carPlateRegionCode.text}".length != 7, false)
}

fun CarPlateInputBinding.setCarPlateError() {
    // Each part is judged on its own exact length, so one short part turns red while complete
    // parts stay grey.
    carPlateFirstDigits.setBackgroundResource(if ("${carPlateFirstDigits.text}".length == 2) ResourceIds.back_grey500_bordered_radius6 else ResourceIds.back_red_bordered_radius6)
    carPlateMiddleDigits.setBackgroundResource(if ("${carPlateMiddleDigits.text}".length == 3) ResourceIds.back_grey500_bordered_radius6 else ResourceIds.back_red_bordered_radius6)
    carPlateRegionCodeContainer.setBackgroundResource(if ("${carPlateRegionCode.text}".length == 2) ResourceIds.back_grey500_bordered_radius6 else ResourceIds.back_red_bordered_radius6)
}

fun CarPlateInputBinding.setCarPlateValue(string: String?) {
    // Expects the four-part form from getCarPlateNumberText. A null string leaves every field
    // unchanged.
    string?.split("-")?.let { plate ->
        carPlateFirstDigits.setText(plate[0])
        // Goes through setValue, so the letter is looked up in lettersList as filtered by the last
        // init.
        carPlateTypeSelect.setValue(plate[1])
        carPlateMiddleDigits.setText(plate[2])
        carPlateRegionCode.setText(plate[3])

    }
}

infix fun AppCompatSpinner.setValue(string: String) {
    // indexOf gives -1 when the letter is not in the list.
    setSelection(lettersList.indexOf(string))
}
