/*
 * Lists the input view kinds an InputModel's type field can select.
 */
package ir.elrira.finesdetail.core.presentation.extension

enum class InputViewType {
    EditText, CarPlate, MotorPlate, Bill, LANDLINE_PHONE, SELECTION_INPUT, NATIONAL_NUMBER, OWNER_MOBIL, CarIdentifier
}
