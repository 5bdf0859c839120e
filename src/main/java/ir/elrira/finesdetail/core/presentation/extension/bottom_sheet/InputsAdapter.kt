package ir.elrira.finesdetail.core.presentation.extension.bottom_sheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import ir.elrira.finesdetail.core.presentation.extension.InputModel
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

class InputsAdapter(
    private val ayanFragment: PishkhanServicesBaseFragment<*>,
    items: List<InputModel>,
    val mobileInputTextChangeCallback: (String) -> Unit,
    val onMiniScanBtnClickedCallback: () -> Unit,
    val onSelectionInputClickedCallback: (selectionInputPurpose: SelectionInputPurpose) -> Unit,

    ) : MultiViewTypeAdapter<InputModel>(items, null) {

    /**
     * View type ids are compared by value in both when blocks, so each must stay distinct.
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


    override fun getItemViewType(position: Int): Int {

        // This when is an expression over the enum. Adding an InputViewType value will not compile
        // until it gets a branch here.
        return when (items[position].inputViewType) {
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
        // super runs first so the base adapter's binding happens before the per-type setup below.
        super.onBindViewHolder(holder, position)


        // Dispatch uses the same ids as getViewInflaterForViewType, so each cast below matches the
        // binding inflated for that id. The as? casts skip binding silently if the two ever
        // disagree.
        when (getItemViewType(position)) {
            EDITTEXT -> (holder.viewBinding as? ComponentTextFieldsBinding)?.also { binding ->
                binding.init(
                    itemsToView[position].hint!!,
                    itemsToView[position].maxLength,
                    itemsToView[position].inputType,
                    endIconMode = itemsToView[position].endIconMode

                )
                setText(binding, itemsToView[position].defaultValue ?: "")
            }

            CAR_PLATE -> {
                // A car plate row is initialized, and its defaultValue applied, only when
                // filteredLetters is non-null.
                itemsToView[position].filteredLetters?.also { letters ->

                    (holder.viewBinding as? ComponentCarPlateInputBinding)?.also { binding ->
                        init(binding, ayanFragment, letters)
                    }

                    if (itemsToView[position].defaultValue != null)
                        (holder.viewBinding as? ComponentCarPlateInputBinding)?.also { binding ->
                            setCarPlateValue(binding, itemsToView[position].defaultValue!!)
                        }
                }

            }

            MOTOR_PLATE -> {
                (holder.viewBinding as? ComponentMotorPlateInputBinding)?.also { binding ->
                    init(binding, ayanFragment)
                }
            }

            OWNER_MOBIL -> {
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
                                // Code points 1776..1785 are the Extended Arabic-Indic digits
                                // U+06F0..U+06F9. Subtracting 1728 maps them onto ASCII '0'..'9'
                                // (48..57), e.g. 1781 - 1728 = 53 = '5'. All other characters pass
                                // through unchanged.
                                if (tempChar in 1776..1785) {
                                    tempChar -= 1728
                                }
                                tempChar.toChar()
                            }
                            .joinToString("")
                            .let {
                                // Without UNICODE_CHARACTER_CLASS, \d matches only ASCII 0-9. So
                                // after the mapping above, this keeps just ASCII digits and '+',
                                // dropping spaces, dashes and any other digit scripts.
                                return@let Pattern.compile("[^\\d+]").matcher(it)
                                    .replaceAll("")
                            }

                        // Each prefix becomes a single leading 0, e.g. "+98 912 123 4567" ->
                        // "+989121234567" -> "09121234567". Any value starting with "98" is
                        // rewritten too. Empty or null input stays "".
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

                        setText(binding, value)
                    }
                }
            }

            // The national number field is capped at 10 characters.
            NATIONAL_NUMBER -> {
                (holder.viewBinding as? ComponentTextFieldsBinding)?.also { binding ->
                    binding.init(
                        itemsToView[position].hint!!,
                        10,
                        itemsToView[position].inputType,
                        endIconMode = itemsToView[position].endIconMode

                    )
                    setText(binding, itemsToView[position].defaultValue ?: "")
                }
            }

            CarBarCodeNumber -> {
                (holder.viewBinding as? ComponentTextFieldsBinding)?.also { binding ->
                    binding.init(
                        itemsToView[position].hint!!,
                        20,
                        itemsToView[position].inputType,
                        endIconMode = itemsToView[position].endIconMode

                    )
                }
            }


            SELECTION_INPUT -> {
                itemsToView[position].hint?.also { hint ->
                    init(holder.viewBinding as ComponentSelectInputBinding, hint, this.attachedContext) {
                        itemsToView[position].selectionInputPurpose?.also {
                            onSelectionInputClickedCallback(it)
                        }
                    }
                }
            }


        }

    }
}
