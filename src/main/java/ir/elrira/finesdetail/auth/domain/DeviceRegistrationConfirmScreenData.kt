package ir.elrira.finesdetail.auth.domain

/**
 * What the login screen hands to the code screen: the number and the code's timer (ms).
 */
data class DeviceRegistrationConfirmScreenData(
    val mobileNumber: String,
    val countDown: Long
)
