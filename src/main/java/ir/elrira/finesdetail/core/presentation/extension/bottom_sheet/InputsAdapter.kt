/*
 * Turns a list of InputModel rows into a form inside a multi-view-type list adapter. Each row's
 * InputViewType picks a view-type id, and that id picks one of five row layouts. Binding fills the
 * row from the model's hint, length limit, input type and defaultValue, and records the row
 * binding by position in boundRows. values() and validate() read those recorded bindings through
 * valueAt, so typed input is visible only for rows that have been bound; an unbound row falls back
 * to its defaultValue. Edits to the mobile field and taps on a selection row go out through the
 * constructor callbacks.
 */
package ir.elrira.finesdetail.core.presentation.extension.bottom_sheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.getCarPlateNumberText
import ir.elrira.finesdetail.core.presentation.extension.getCityCode
import ir.elrira.finesdetail.core.presentation.extension.getMotorPlateNumberText
import ir.elrira.finesdetail.core.presentation.extension.getNumber
import ir.elrira.finesdetail.core.presentation.extension.getText
import ir.elrira.finesdetail.core.presentation.extension.isCarPlateFilledCompletely
import ir.elrira.finesdetail.core.presentation.extension.isMotorPlateFilledCompletely
import ir.elrira.finesdetail.core.presentation.extension.setCarPlateError
import ir.elrira.finesdetail.core.presentation.extension.setCityCode
import ir.elrira.finesdetail.core.presentation.extension.setCityCodeError
import ir.elrira.finesdetail.core.presentation.extension.setError
import ir.elrira.finesdetail.core.presentation.extension.setMotorPlateError
import ir.elrira.finesdetail.core.presentation.extension.setMotorPlateValue
import ir.elrira.finesdetail.core.presentation.extension.setNumber
import ir.elrira.finesdetail.core.presentation.extension.setNumberError
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.finesdetail.core.presentation.extension.PishkhanServicesBaseFragment
import ir.elrira.finesdetail.core.presentation.extension.SelectionInputPurpose
import ir.elrira.finesdetail.core.presentation.extension.init
import ir.elrira.finesdetail.core.presentation.extension.setCarPlateValue
import ir.elrira.finesdetail.core.presentation.extension.setText
import ir.elrira.finesdetail.databinding.ComponentCarPlateInputBinding
import ir.elrira.finesdetail.databinding.ComponentLandlinePhoneInputBinding
import ir.elrira.finesdetail.databinding.ComponentMotorPlateInputBinding
import ir.elrira.finesdetail.databinding.ComponentSelectInputBinding
import ir.elrira.finesdetail.databinding.ComponentTextFieldsBinding
import ir.elrira.whygoogle.adapter.MultiViewTypeAdapter
import ir.elrira.whygoogle.adapter.MultiViewTypeViewHolder
import java.util.regex.Pattern
import unnamed.changeVisibility

/**
 * ayanFragment is passed to the car and motorcycle plate inits and supplies the context for
 * validation messages. mobileInputTextChangeCallback receives every edit of the mobile field.
 * onSelectionInputClickedCallback receives a selection row's purpose when that row is tapped.
 */
class InputsAdapter(
    private val ayanFragment: PishkhanServicesBaseFragment<*>,
    items: List<InputModel>,
    val mobileInputTextChangeCallback: (String) -> Unit,
    val onMiniScanBtnClickedCallback: () -> Unit,
    val onSelectionInputClickedCallback: (selectionInputPurpose: SelectionInputPurpose) -> Unit,

    ) : MultiViewTypeAdapter<InputModel>(items, null) {

    /**
     * Integer view-type ids. Every id that getItemViewType returns must also be handled by
     * getViewInflaterForViewType and onBindViewHolder. NATIONAL_NUMBER and CarBarCodeNumber reach
     * the text-field layout only through the else branch of the inflater.
     */
    private var EDITTEXT = 0
    private val CAR_PLATE = 1
    private val MOTOR_PLATE = 2
    private val OWNER_MOBIL = 3
    private val Bill = 4
    private val LANDLINE_PHONE = 5
    private val SELECTION_INPUT = 6
    private val NATIONAL_NUMBER = 7
    private val NationalCodeOwner = 8
    private val NationalCodeBuyer = 9
    private val CarBarCodeNumber = 10


    /**
     * The when has no else branch, so every InputViewType needs a branch here for the code to
     * compile. InputViewType.CarIdentifier maps to the CarBarCodeNumber id.
     */
    override fun getItemViewType(position: Int): Int {

        return when (items[position].type) {
            InputViewType.EditText -> {
                EDITTEXT

            }

            InputViewType.CarPlate -> {
                CAR_PLATE

            }

            InputViewType.MotorPlate -> {

                MOTOR_PLATE
            }

            InputViewType.OWNER_MOBIL -> {
                OWNER_MOBIL
            }

            InputViewType.Bill -> {
                Bill
            }

            InputViewType.LANDLINE_PHONE -> {
                LANDLINE_PHONE
            }
            InputViewType.SELECTION_INPUT -> {
                SELECTION_INPUT
            }
            InputViewType.NATIONAL_NUMBER -> {
                NATIONAL_NUMBER
            }

            InputViewType.CarIdentifier -> {
                CarBarCodeNumber
            }
        }
    }

    /**
     * Returns a reference to a generated binding's inflate(LayoutInflater, ViewGroup, Boolean) for
     * the base adapter to call. The plain text, mobile, bill, national-code and car-identifier
     * rows all share ComponentTextFieldsBinding and differ only in how onBindViewHolder
     * initializes them.
     */
    override fun getViewInflaterForViewType(viewType: Int): (LayoutInflater, ViewGroup, Boolean) -> ViewBinding {

        when (viewType) {
            EDITTEXT -> {

                return ComponentTextFieldsBinding::inflate


            }

            CAR_PLATE -> {
                return ComponentCarPlateInputBinding::inflate


            }

            MOTOR_PLATE -> {

                return ComponentMotorPlateInputBinding::inflate

            }

            OWNER_MOBIL -> {

                return ComponentTextFieldsBinding::inflate

            }

            Bill -> {

                return ComponentTextFieldsBinding::inflate

            }

            LANDLINE_PHONE -> {
                return ComponentLandlinePhoneInputBinding::inflate

            }
            SELECTION_INPUT -> {
                return ComponentSelectInputBinding::inflate
            }


            else -> {

                return ComponentTextFieldsBinding::inflate

            }
        }
    }

    override fun onBindViewHolder(holder: MultiViewTypeViewHolder<InputModel>, position: Int) {
        // After the base bind, any entry already holding this holder's binding is removed before
        // the position is stored. A recycled binding is therefore never keyed under two positions,
        // so valueAt cannot read one row's widgets for another.
        super.onBindViewHolder(holder, position)
        // Remembered so the form's values can be read and its errors shown.
        boundRows.entries.removeAll { it.value === holder.viewBinding }
        boundRows[position] = holder.viewBinding


        // The view type is recomputed from the model. Most branches use a safe cast, so a binding
        // of an unexpected class leaves that row uninitialized instead of throwing.
        when (getItemViewType(position)) {
            // hint must be non-null for these rows, because the !! throws otherwise. A missing
            // defaultValue shows an empty field.
            EDITTEXT, Bill -> (holder.viewBinding as? ComponentTextFieldsBinding)?.also { binding ->
                binding.init(
                    itemsToView[position].hint!!,
                    itemsToView[position].maxLength,
                    itemsToView[position].inputType,
                    endIconMode = itemsToView[position].endIconMode

                )
                binding.setText(itemsToView[position].defaultValue ?: "")
            }

            CAR_PLATE -> {
                // A car plate row is initialized, and its defaultValue applied, only when
                // filters is non-null.
                itemsToView[position].filters?.also { letters ->

                    (holder.viewBinding as? ComponentCarPlateInputBinding)?.also { binding ->
                        binding.init(ayanFragment, letters)
                    }

                    // The default plate value is applied only after init has received the letter
                    // list taken from filters.
                    if (itemsToView[position].defaultValue != null)
                        (holder.viewBinding as? ComponentCarPlateInputBinding)?.also { binding ->
                            binding.setCarPlateValue(itemsToView[position].defaultValue!!)
                        }
                }

            }

            MOTOR_PLATE -> {
                (holder.viewBinding as? ComponentMotorPlateInputBinding)?.also { binding ->
                    binding.init(ayanFragment)
                    // The motorcycle plate is initialized with the fragment first. Its default is
                    // applied only when one is set.
                    itemsToView[position].defaultValue?.let { binding.setMotorPlateValue(it) }
                }
            }

            OWNER_MOBIL -> {
                // A mobile row with a null hint is left uninitialized. Otherwise its field is
                // capped at 11 characters, and each text change is forwarded to
                // mobileInputTextChangeCallback.
                itemsToView[position].hint?.also { hint ->
                    (holder.viewBinding as? ComponentTextFieldsBinding)?.also { binding ->
                        binding.init(
                            hint,
                            11,
                            itemsToView[position].inputType
                        ) { str ->
                            mobileInputTextChangeCallback(str)
                        }

                        // Persian digits become ASCII digits, then a +98/098/98 prefix becomes a leading 0
                        val strBuilder: String = (itemsToView[position].defaultValue ?: "")
                            .map {
                                var tempChar = it.code
                                // Code points 1776..1785 are the Persian digits ۰..۹. Subtracting
                                // 1728 lands on 48..57, which is ASCII '0'..'9'; for example ۵
                                // (1781) becomes 53, '5'.
                                if (tempChar in 1776..1785) {
                                    tempChar -= 1728
                                }
                                tempChar.toChar()
                            }
                            .joinToString("")
                            .let {
                                // In Java regex, \d matches only ASCII digits by default.
                                // Everything except 0-9 and '+' is therefore removed, including
                                // Arabic-Indic digits, so "+98 912-123 4567" becomes
                                // "+989121234567".
                                return@let Pattern.compile("[^\\d+]").matcher(it)
                                    .replaceAll("")
                            }

                        // Traced: "+989121234567", "0989121234567" and "989121234567" all become
                        // "09121234567". A value such as "09121234567" matches none of the
                        // prefixes and is kept as it is.
                        val value = when {
                            strBuilder.startsWith("+98") -> "0".plus(
                                strBuilder.substringAfter(
                                    "+98"
                                )
                            )

                            strBuilder.startsWith("098") -> "0".plus(
                                strBuilder.substringAfter(
                                    "098"
                                )
                            )

                            strBuilder.startsWith("98") -> "0".plus(
                                strBuilder.substringAfter(
                                    "98"
                                )
                            )

                            else -> strBuilder
                        }

                        binding.setText(value)
                    }
                }
            }

            // National code rows accept at most 10 characters, the same length that validate
            // requires. hint must be non-null.
            NATIONAL_NUMBER -> {
                (holder.viewBinding as? ComponentTextFieldsBinding)?.also { binding ->
                    binding.init(
                        itemsToView[position].hint!!,
                        10,
                        itemsToView[position].inputType,
                        endIconMode = itemsToView[position].endIconMode

                    )
                    binding.setText(itemsToView[position].defaultValue ?: "")
                }
            }

            // Car identifier rows, of type CarIdentifier, accept at most 20 characters. hint must
            // be non-null.
            CarBarCodeNumber -> {
                (holder.viewBinding as? ComponentTextFieldsBinding)?.also { binding ->
                    binding.init(
                        itemsToView[position].hint!!,
                        20,
                        itemsToView[position].inputType,
                        endIconMode = itemsToView[position].endIconMode

                    )
                    binding.setText(itemsToView[position].defaultValue ?: "")
                }
            }

            LANDLINE_PHONE -> {
                (holder.viewBinding as? ComponentLandlinePhoneInputBinding)?.also { binding ->
                    binding.init()
                    // A prefill is the city code's three digits followed by the number.
                    itemsToView[position].defaultValue?.let { phone ->
                        binding.setCityCode(phone.take(3))
                        // Example: "02188776655" gives city code "021" and number "88776655". A
                        // prefill shorter than three characters goes entirely to the city code and
                        // leaves the number empty.
                        binding.setNumber(phone.drop(3))
                    }
                }
            }

            SELECTION_INPUT -> {
                // A selection row with a null hint is left uninitialized. A tap forwards the
                // model's selectionInputPurpose only when it is non-null. This branch uses a hard
                // cast, so a binding of another class throws.
                itemsToView[position].hint?.also { hint ->
                    (holder.viewBinding as ComponentSelectInputBinding).init(hint, this.attachedContext) {
                        itemsToView[position].selectionInputPurpose?.also {
                            onSelectionInputClickedCallback(it)
                        }
                    }
                }
            }


        }

    }

    /** The row binding drawn for each position. */
    private val boundRows = HashMap<Int, ViewBinding>()

    /**
     * The value of every input in order: text fields trimmed with Persian digits made ASCII, a car
     * plate as "12-ب-345-67", a motorcycle plate as "123-45678", a landline as city code and
     * number together, a selection as its name. An untouched plate gives "".
     */
    fun values(): Array<String> = Array(itemsToView.size) { position -> valueAt(position) }

    /**
     * The row's value is chosen by the runtime class of its recorded binding. Plates are tested on
     * their raw text parts, so an untouched plate returns "" rather than a formatted string of
     * separators. A selection's value is whatever was stored in selectedItemTxt's tag. A position
     * never bound falls back to defaultValue, or "" when that is null.
     */
    private fun valueAt(position: Int): String {
        val model = itemsToView[position]
        return when (val binding = boundRows[position]) {
            is ComponentTextFieldsBinding -> binding.getText().trim().asciiDigits()
            is ComponentCarPlateInputBinding ->
                if ("${binding.carPlateFirstDigits.text}${binding.carPlateMiddleDigits.text}${binding.carPlateRegionCode.text}".isEmpty()) ""
                else binding.getCarPlateNumberText().asciiDigits()
            is ComponentMotorPlateInputBinding ->
                if ("${binding.motorPlateFirstPart.text}${binding.motorPlateSecondPart.text}".isEmpty()) ""
                else binding.getMotorPlateNumberText().asciiDigits()
            is ComponentLandlinePhoneInputBinding -> (binding.getCityCode() + binding.getNumber()).asciiDigits()
            is ComponentSelectInputBinding -> binding.selectedItemTxt.tag?.toString() ?: ""
            else -> model.defaultValue ?: ""
        }
    }

    /**
     * Checks every input and marks the faulty ones: a required input must be filled; a national
     * code has 10 digits, a mobile number 11 starting with 09, a car plate 2+3+2 digits and a
     * letter, a motorcycle plate 3+5 digits, a landline a 3-digit city code and an 8-digit number.
     */
    fun validate(): Boolean {
        // Every row is checked with no early return, so all faulty rows are marked in one pass.
        // The result is false if any row fails.
        var valid = true
        itemsToView.indices.forEach { position ->
            val model = itemsToView[position]
            val value = valueAt(position)
            // requireContext throws if the fragment is not attached, so validate must only run
            // while the form is on screen.
            val context = ayanFragment.requireContext()
            // A row with no recorded binding is never marked. It counts as invalid only when it is
            // required and its default is empty.
            when (val binding = boundRows[position]) {
                is ComponentTextFieldsBinding -> {
                    val error = when {
                        // An empty optional field yields no error and skips the format checks
                        // below.
                        value.isEmpty() -> if (model.isRequired) context.getString(R.string.input_required) else null
                        // Example: "123456789" has nine digits, so it fails. Value already has its
                        // Persian and Arabic digits converted to ASCII.
                        model.type == InputViewType.NATIONAL_NUMBER && !(value.length == 10 && value.all(Char::isDigit)) ->
                            context.getString(R.string.input_national_code_error)
                        // Example: "09121234567" passes. "9121234567" fails on both length and
                        // prefix.
                        model.type == InputViewType.OWNER_MOBIL && !(value.length == 11 && value.startsWith("09") && value.all(Char::isDigit)) ->
                            context.getString(R.string.input_mobile_error)
                        else -> null
                    }
                    // The computed error is passed to the field even when it is null.
                    binding.setError(error)
                    if (error != null) valid = false
                }
                is ComponentCarPlateInputBinding -> if (model.isRequired || value.isNotEmpty()) {
                    // A plate counts as complete only when its digit parts are filled and a letter
                    // is chosen in carPlateTypeSelect.
                    val letterChosen = binding.carPlateTypeSelect.selectedItem != null
                    if (!binding.isCarPlateFilledCompletely() || !letterChosen) {
                        binding.setCarPlateError()
                        binding.carPlateErrorTxt.changeVisibility(true, false)
                        valid = false
                    }
                }
                is ComponentMotorPlateInputBinding -> if (model.isRequired || value.isNotEmpty()) {
                    if (!binding.isMotorPlateFilledCompletely()) {
                        binding.setMotorPlateError()
                        valid = false
                    }
                }
                is ComponentLandlinePhoneInputBinding -> if (model.isRequired || value.isNotEmpty()) {
                    val cityCode = binding.getCityCode().asciiDigits()
                    val number = binding.getNumber().asciiDigits()
                    // The city code and the number are marked separately. For example, "21" with
                    // "1234567" marks both parts, while "021" with "1234567" marks only the
                    // number.
                    if (cityCode.length != 3) binding.setCityCodeError(context.getString(R.string.input_landline_error))
                    if (number.length != 8) binding.setNumberError(context.getString(R.string.input_landline_error))
                    if (cityCode.length != 3 || number.length != 8) valid = false
                }
                is ComponentSelectInputBinding -> if (model.isRequired && value.isEmpty()) {
                    // The selection row has no error text of its own; a red bordered background
                    // marks it instead.
                    binding.select.setBackgroundResource(R.drawable.back_red_bordered_radius6)
                    valid = false
                }
                else -> if (model.isRequired && value.isEmpty()) valid = false
            }
        }
        // True only when no row set valid to false during the pass above.
        return valid
    }

    /** Persian (۰-۹) and Arabic (٠-٩) digits as ASCII ones. */
    private fun String.asciiDigits(): String = map { c ->
        when (c) {
            in '\u06F0'..'\u06F9' -> '0' + (c - '\u06F0')
            in '\u0660'..'\u0669' -> '0' + (c - '\u0660')
            else -> c
        }
    }.joinToString("")
}
