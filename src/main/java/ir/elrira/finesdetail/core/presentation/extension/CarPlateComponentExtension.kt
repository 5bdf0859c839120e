/*
 * Binds a four-part vehicle plate form (two text fields, a letter spinner, then two more text
 * fields) and reads it back. init moves focus and the keyboard through the parts as each one
 * fills, and re-checks the inquiry button after every change. Plate values arrive as KeyValue
 * pairs keyed PlateNumberSection01 to 04, which are copied into the form or into a CarPlateNumber.
 * handleInquiryButton runs a typed AyanApi call, passes the success parameters on, and on failure
 * triggers the activity retry handler and logs an analytics event chosen from the endpoint name.
 */
package ir.elrira.finesdetail.core.presentation.extension

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import com.google.android.material.button.MaterialButton
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.finesdetail.MainActivity
import ir.elrira.finesdetail.core.domain.base_input.InputTypeInfo
import ir.elrira.finesdetail.core.domain.car.CarPlateNumber
import ir.elrira.finesdetail.model.KeyValue
import java.util.Locale
import unnamed.AnalyticsUtils
import ir.elrira.finesdetail.databinding.CarPlateBinding

/**
 * Call once after the binding is inflated; inputList is the shared map whose isFilled flags decide
 * whether inquiryButton is enabled, and null leaves the button untouched.
 */
fun CarPlateBinding.init(
    context: Context,
    inquiryButton: MaterialButton,
    inputList: MutableMap<AppCompatEditText, InputTypeInfo>? = null
) {
    etItem01.afterTextChanged {
        inquiryButton.handleInquiryButtonState(this, inputList)
        // Checks length equality rather than a minimum, so the step runs when the text becomes
        // exactly two characters, not on each later edit.
        if (it.length == 2) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(etItem01.windowToken, 0)
            // the first part is complete, so open the letter list
            spElements.post { spElements.performClick() }
        }
    }

    spElements.onItemSelected { _ ->
        inquiryButton.handleInquiryButtonState(this, inputList)
        // Posted so focus and the keyboard are requested after the selection event has finished
        // being handled.
        etItem02.post {
            etItem02.requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.showSoftInput(etItem02, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    etItem02.afterTextChanged {
        inquiryButton.handleInquiryButtonState(this, inputList)
        // Three characters completes the middle part, so focus moves to the last field.
        if (it.length == 3) {
            etItem03.requestFocus()
        }
    }

    etItem03.afterTextChanged {
        inquiryButton.handleInquiryButtonState(this, inputList)
        // The last part is complete at two characters, so the keyboard is hidden.
        if (it.length == 2) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(etItem03.windowToken, 0)
        }
    }
}

/**
 * Reads the current form state without validating it; a spinner with no selection gives an empty
 * letter.
 */
fun CarPlateBinding.collectCarPlate(): CarPlateNumber {
    return CarPlateNumber(
        etItem01.text.toString(),
        spElements.selectedItem?.toString().orEmpty(),
        etItem02.text.toString(),
        etItem03.text.toString()
    )
}

fun AppCompatSpinner.loadRelatedCarPlateLetterList(plateLettersList: MutableList<String>) {
    setCustomAdapter(plateLettersList)
}

/**
 * Fills the form from a saved plate. A missing number section becomes an empty field, and the
 * button state is recomputed once all parts are set.
 */
fun CarPlateBinding.handleInquiryItemSelection(
    plateList: MutableList<KeyValue>,
    plateLettersList: MutableList<KeyValue>,
    inquiryButton: MaterialButton,
    inputList: MutableMap<AppCompatEditText, InputTypeInfo>? = null
) {
    etItem01.setText(plateList.find { it.key == "PlateNumberSection01" }?.value.orEmpty())

    val letter = plateList.find { it.key == "PlateNumberSection02" }?.value
    // indexOfFirst returns -1 when the letter is missing or unknown, and coerceAtLeast turns that
    // into 0, so the first letter in the list is selected instead.
    spElements.setSelection(plateLettersList.indexOfFirst { it.value == letter }.coerceAtLeast(0))

    etItem02.setText(plateList.find { it.key == "PlateNumberSection03" }?.value.orEmpty())
    etItem03.setText(plateList.find { it.key == "PlateNumberSection04" }?.value.orEmpty())

    inquiryButton.handleInquiryButtonState(this, inputList)
}

/**
 * Fills generic inputs by matching each InputTypeInfo.inquiryTag to a query key; when no key
 * matches, setText receives null.
 */
fun handleInquiryItemSelection(
    queryList: List<KeyValue>,
    inputList: MutableMap<AppCompatEditText, InputTypeInfo>? = null
) {
    inputList?.forEach { (editText, info) ->
        editText.setText(queryList.find { it.key == info.inquiryTag }?.value)
        // Only values of existing keys are replaced, so the key set stays the same while it is
        // iterated. For example, minLength 10 with a 9-character text stores isFilled = false.
        inputList[editText] = info.copy(isFilled = (editText.text?.length ?: 0) >= info.minLength)
    }
}

/**
 * Enables the button only when validateInputer reports the plate as valid and every entry in
 * inputList has reached its minLength. With a null map nothing happens, and with an empty map only
 * validity counts, since a count of 0 equals a size of 0.
 */
private fun MaterialButton.handleInquiryButtonState(
    carPlateBinding: CarPlateBinding,
    inputList: MutableMap<AppCompatEditText, InputTypeInfo>? = null
) {
    inputList?.let { map ->
        carPlateBinding.validateInputer { isValid, _ ->
            map.forEach { (editText, info) ->
                map[editText] = info.copy(isFilled = (editText.text?.length ?: 0) >= info.minLength)
            }

            // The count-equals-size test is true only when every entry is filled.
            isEnabled = isValid && map.values.count { it.isFilled } == map.size
        }
    }
}

/**
 * Inline with a reified Output so the concrete response type reaches ayanCall; isStartingProcess
 * picks which group of analytics events applies to a failure.
 */
inline fun <Input, reified Output> AyanApi.handleInquiryButton(
    mainActivity: MainActivity,
    endpoint: String,
    input: Input,
    noinline output: (Output?) -> Unit,
    shouldHandleUnknownState: Boolean = false,
    isStartingProcess: Boolean = false
) {
    ayanCall<Output>(
        ayanCallStatus = AyanCallStatus {
            // output is invoked only when both the response and its parameters are non-null;
            // otherwise the caller receives no callback.
            success { wrappedPackage ->
                wrappedPackage.response?.parameters?.let { output(it) }
            }
            // The retry handler always runs first; logging is extra and may match nothing.
            failure { failure ->
                mainActivity.retryFailure().invoke(failure)

                // Endpoints are lowercased with Locale.ROOT so matching does not depend on the
                // device language. when takes the first matching branch, and an endpoint that
                // matches none logs nothing.
                if (isStartingProcess) {
                    when {
                        endpoint.lowercase(Locale.ROOT)
                            .contains("carannualtoll") -> AnalyticsUtils.logEvent(
                            mainActivity, "start_CATI_fail", "CarAnnualTollBill", failure.failureMessage
                        )

                        endpoint.lowercase(Locale.ROOT)
                            .contains("thirdparty") -> AnalyticsUtils.logEvent(
                            mainActivity, "start_TPII_fail", "ThirdPartyInsurance", failure.failureMessage
                        )

                        endpoint.lowercase(Locale.ROOT)
                            .contains("examinationcertificate") -> AnalyticsUtils.logEvent(
                            mainActivity, "start_TECI_fail", "TechnicalExaminationCertificate", failure.failureMessage
                        )

                        endpoint.lowercase(Locale.ROOT)
                            .contains("cartransfer") -> AnalyticsUtils.logEvent(
                            mainActivity, "start_CTTI_fail", "CarTransferTaxInquiry", failure.failureMessage
                        )

                        // Unlike the substring checks above, this branch needs the whole
                        // lowercased endpoint to equal the text.
                        endpoint.lowercase(Locale.ROOT) == "motortaxinquiry" -> AnalyticsUtils.logEvent(
                            mainActivity, "start_MTTI_fail", "MotorTransferTaxInquiry", failure.failureMessage
                        )
                    }
                } else {
                    when {
                        // Branch order matters because matching is by substring: for example,
                        // "ThirdPartyInquiry" lowercases to "thirdpartyinquiry", matches no
                        // earlier branch, and logs finalized_TPII_fail.
                        endpoint.lowercase(Locale.ROOT).contains("freeway") -> AnalyticsUtils.logEvent(
                            mainActivity, "finalized_FTBI_fail", "FreewayTollBill", failure.failureMessage
                        )

                        endpoint.lowercase(Locale.ROOT).contains("municipalitycartoll") -> AnalyticsUtils.logEvent(
                            mainActivity, "finalized_TPTI_fail", "TrafficPlanTollBill", failure.failureMessage
                        )

                        endpoint.lowercase(Locale.ROOT).contains("carannualtoll") -> AnalyticsUtils.logEvent(
                            mainActivity, "finalized_CATI_fail", "CarAnnualTollBill", failure.failureMessage
                        )

                        endpoint.lowercase(Locale.ROOT).contains("activeplate") -> AnalyticsUtils.logEvent(
                            mainActivity, "finalized_APNI_fail", "ActivePlates", failure.failureMessage
                        )

                        endpoint.lowercase(Locale.ROOT).contains("negativepoint") -> AnalyticsUtils.logEvent(
                            mainActivity, "finalized_DLNPI_fail", "DrivingLicenceNegativePoint", failure.failureMessage
                        )

                        endpoint.lowercase(Locale.ROOT).contains("licensestatus") -> AnalyticsUtils.logEvent(
                            mainActivity, "finalized_DLSI_fail", "DrivingLicenceStatus", failure.failureMessage
                        )

                        endpoint.lowercase(Locale.ROOT).contains("cardocument") -> AnalyticsUtils.logEvent(
                            mainActivity, "finalized_CDSI_fail", "CarIdentificationDocumentsStatus", failure.failureMessage
                        )

                        endpoint.lowercase(Locale.ROOT).contains("thirdparty") -> AnalyticsUtils.logEvent(
                            mainActivity, "finalized_TPII_fail", "ThirdPartyInsurance", failure.failureMessage
                        )

                        endpoint.lowercase(Locale.ROOT)
                            .contains("examinationcertificateinquiry") -> AnalyticsUtils.logEvent(
                            mainActivity, "finalized_TECI_fail", "TechnicalExaminationCertificate", failure.failureMessage
                        )

                        endpoint.lowercase(Locale.ROOT).contains("motortaxinquiry") -> AnalyticsUtils.logEvent(
                            mainActivity, "finalized_MTTI_fail", "MotorTransferTax", failure.failureMessage
                        )

                        endpoint.lowercase(Locale.ROOT).contains("cartaxinquiry") -> AnalyticsUtils.logEvent(
                            mainActivity, "finalized_CTTI_fail", "CarTransferTax", failure.failureMessage
                        )

                        // Endpoints containing "cartaxinquiry" are already taken by the branch
                        // above, so only other car tax endpoints such as an OTP request reach this
                        // one.
                        endpoint.lowercase(Locale.ROOT).contains("cartaxrequestotp") -> AnalyticsUtils.logEvent(
                            mainActivity, "login_CTTI_fail", "CarTransferTax", failure.failureMessage
                        )

                        endpoint.lowercase(Locale.ROOT).contains("motortaxrequest") -> AnalyticsUtils.logEvent(
                            mainActivity, "login_MTTI_fail", "MotorTransferTax", failure.failureMessage
                        )

                        endpoint.lowercase(Locale.ROOT)
                            .contains("examinationcertificaterequestotp") -> AnalyticsUtils.logEvent(
                            mainActivity, "login_TECI_fail", "TechnicalExaminationCertificate", failure.failureMessage
                        )
                    }
                }
            }
        },
        endPoint = endpoint,
        input = input
    )
}

/**
 * Builds a plate from saved key-value pairs. Missing first or letter parts become empty strings,
 * but missing third or fourth parts stay null.
 */
fun List<KeyValue>.extractVehiclePlateNumber(plateLettersList: MutableList<KeyValue>): CarPlateNumber {
    val plateNumber1 = this.find { it.key == "PlateNumberSection01" }?.value.orEmpty()
    // the letter is kept only if it is one of the known plate letters
    val plateNumber2 =
        plateLettersList.find { it.value == this.find { it.key == "PlateNumberSection02" }?.value }?.value.orEmpty()
    // For example, a list without PlateNumberSection03 yields null here, not an empty string.
    val plateNumber3 = this.find { it.key == "PlateNumberSection03" }?.value
    val plateNumber4 = this.find { it.key == "PlateNumberSection04" }?.value

    return CarPlateNumber(plateNumber1, plateNumber2, plateNumber3, plateNumber4)
}

/**
 * Like the overload above, but the letter is copied as stored without checking it against a letter
 * list.
 */
fun List<KeyValue>.extractVehiclePlateNumber(): CarPlateNumber {
    val plateNumber1 = this.find { it.key == "PlateNumberSection01" }?.value.orEmpty()
    val plateNumber2 = this.find { it.key == "PlateNumberSection02" }?.value.orEmpty()
    val plateNumber3 = this.find { it.key == "PlateNumberSection03" }?.value
    val plateNumber4 = this.find { it.key == "PlateNumberSection04" }?.value

    return CarPlateNumber(plateNumber1, plateNumber2, plateNumber3, plateNumber4)
}
