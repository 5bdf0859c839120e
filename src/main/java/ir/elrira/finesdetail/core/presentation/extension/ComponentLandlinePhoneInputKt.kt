/*
 * Sets up a landline input of a city code field and a number field, each inside a wrapper that
 * shows errors, plus a contact icon. init caps the city code at 3 and the number at 8 characters,
 * sets phone input type, hints and letter spacing, and passes icon clicks to the optional
 * callback. Typing in either field clears its error, and a full three-character city code moves
 * focus to the number. The getters and setters reach the text through each layout's editText.
 */
package ir.elrira.finesdetail.core.presentation.extension

import android.text.InputType
import android.view.View

import ir.elrira.finesdetail.R.drawable as ResourceIds
import ir.elrira.finesdetail.databinding.ComponentLandlinePhoneInputBinding as LandlinePhoneInputBinding

/**
 * Clears the city code error when focus leaves a non-empty field; an empty field keeps any error
 * already set.
 */
private fun LandlinePhoneInputBinding.onCityCodeFocusLost(
    editText: View, hasFocus: Boolean
) {
    if (!hasFocus && getCityCode().toString().isNotEmpty())
        setCityCodeError(null)

}

/**
 * Same rule for the number field.
 */
private fun LandlinePhoneInputBinding.onNumberFocusLost(
    editText: View, hasFocus: Boolean
) {
    if (!hasFocus && getNumber().toString().isNotEmpty())
        setNumberError(null)

}

private fun onLandlineIconClicked(onIconButtonClicked: (() -> Unit)?) {
    onIconButtonClicked?.invoke()
}

/**
 * Reads through textInputLayout.editText, the same view that init configures.
 */
fun LandlinePhoneInputBinding.getCityCode(): String = cityCodeError.textInputLayout.editText?.text.toString()

fun LandlinePhoneInputBinding.setCityCodeError(errorText: String?) {
    cityCodeError.setError(errorText)
}

fun LandlinePhoneInputBinding.setCityCode(code: String) {
    cityCodeError.textInputLayout.editText?.setText(code)
}

fun LandlinePhoneInputBinding.getNumber(): String = numberError.textInputLayout.editText?.text.toString()

fun LandlinePhoneInputBinding.setNumberError(errorText: String?) {
    numberError.setError(errorText)
}

fun LandlinePhoneInputBinding.setNumber(number: String) {
    numberError.textInputLayout.editText?.setText(number)
}

fun LandlinePhoneInputBinding.init(onIconButtonClicked: (() -> Unit)? = null) {
    val numberLayout = numberError.textInputLayout
    val cityCodeLayout = cityCodeError.textInputLayout
    cityCodeLayout.editText?.setMaxLength(3)
    numberLayout.editText?.setMaxLength(8)
    numberLayout.editText?.letterSpacing = 0.3f
    cityCodeLayout.editText?.letterSpacing = 0.3f
    numberLayout.hint = "شماره تلفن ثابت"
    cityCodeLayout.hint = "کد شهر"
    numberLayout.editText?.inputType = InputType.TYPE_CLASS_PHONE
    cityCodeLayout.editText?.inputType = InputType.TYPE_CLASS_PHONE
    contactIcon.init(ResourceIds.contact)
    contactIcon.rootImage.setOnClickListener { onLandlineIconClicked(onIconButtonClicked) }
    // Any edit, deletion included, clears the number's error at once.
    numberLayout.editText?.textChanges { numberTxt ->
        numberError.setError(null)
    }
    cityCodeLayout.editText?.textChanges { cityCodeNumberTxt ->
        cityCodeError.setError(null)
        // Move on to the number once the city code is complete
        if (cityCodeNumberTxt.length == 3) {
            numberError.textInputLayout.editText?.requestFocus()
        }
    }
    numberLayout.editText?.setOnFocusChangeListener { editText, hasFocus ->
        onNumberFocusLost(editText, hasFocus)
    }

    cityCodeLayout.editText?.setOnFocusChangeListener { editText, hasFocus ->
        onCityCodeFocusLost(editText, hasFocus)
    }

}
