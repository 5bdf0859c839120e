package ir.elrira.finesdetail.core.domain.car

import java.io.Serializable

/**
 * A plate in its parts. A car plate is 01 = two digits, 02 = the letter, 03 = three digits and
 * 04 = the two-digit region code; a motorcycle plate is 01 = three digits and 02 = five digits,
 * with 03 and 04 null. The owner's national code and mobile number travel with it when a form
 * or a recent inquiry knows them.
 */
data class CarPlateNumber(
    var plateNumberSection01: String?,
    var plateNumberSection02: String?,
    var plateNumberSection03: String? = null,
    var plateNumberSection04: String? = null,
    var nationalCode: String? = null,
    var mobileNumber: String? = null,
) : Serializable {
    /** A motorcycle plate has no region code. */
    val isMotorPlate: Boolean get() = plateNumberSection04.isNullOrEmpty()
}
