package ir.elrira.finesdetail.core.presentation.extension

import ir.elrira.finesdetail.core.domain.car.CarPlateNumber
import ir.elrira.finesdetail.databinding.CarPlateBinding

/**
 * Checks the plate row: two digits, a letter, three digits and a two-digit region code. The
 * callback gets whether it is complete and the plate read from it (null when it is not).
 */
fun CarPlateBinding.validateInputer(callback: (isValid: Boolean, plate: CarPlateNumber?) -> Unit) {
    val plate = collectCarPlate()
    val isValid = plate.plateNumberSection01?.length == 2 &&
        !plate.plateNumberSection02.isNullOrEmpty() &&
        plate.plateNumberSection03?.length == 3 &&
        plate.plateNumberSection04?.length == 2
    callback(isValid, if (isValid) plate else null)
}
