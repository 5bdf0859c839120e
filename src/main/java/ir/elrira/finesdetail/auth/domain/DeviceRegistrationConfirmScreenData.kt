package ir.elrira.finesdetail.auth.domain

/**
 * Under Gson's default naming these capitalized property names map to JSON keys verbatim.
 */
data class DeviceRegistrationConfirmScreenData(
    val MobileNumber: String,
    val CountDown: Long
)
