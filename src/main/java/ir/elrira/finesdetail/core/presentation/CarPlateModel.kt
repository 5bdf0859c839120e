package ir.elrira.finesdetail.core.presentation

import ir.elrira.finesdetail.core.domain.car.CarPlateNumber

/**
 * Reads a plate as the input forms write it: "12-ب-345-67" (car: two digits, letter, three
 * digits, region code) or "123-45678" (motorcycle). Spaces around the parts are dropped and
 * Persian digits are read as ASCII ones. Null when the text is no plate.
 */
fun String.setCarPlateModel(): CarPlateNumber? {
    val parts = split("-").map { part -> part.trim().map { c -> if (c in '۰'..'۹') '0' + (c - '۰') else c }.joinToString("") }
    return when {
        parts.size == 4 && parts.all { it.isNotEmpty() } ->
            CarPlateNumber(parts[0], parts[1], parts[2], parts[3])
        parts.size == 2 && parts.all { it.isNotEmpty() && it.all(Char::isDigit) } ->
            CarPlateNumber(parts[0], parts[1])
        else -> null
    }
}

/** The same parser, called as setCarPlateModel(text). */
@JvmName("setCarPlateModelOf")
fun setCarPlateModel(plate: String): CarPlateNumber? = plate.setCarPlateModel()
