package unnamed

import ir.elrira.finesdetail.core.domain.car.CarPlateNumber

/**
 * Writes a plate back in the form the input forms send it: "12-ب-345-67" for a car,
 * "123-45678" for a motorcycle (the parser is core.presentation.setCarPlateModel).
 */
object PlateNumberFormatter {
    fun format(plate: CarPlateNumber): String =
        listOfNotNull(
            plate.plateNumberSection01,
            plate.plateNumberSection02,
            plate.plateNumberSection03,
            plate.plateNumberSection04
        ).filter { it.isNotEmpty() }.joinToString("-")
}

fun plateToString(plate: CarPlateNumber): String = PlateNumberFormatter.format(plate)
