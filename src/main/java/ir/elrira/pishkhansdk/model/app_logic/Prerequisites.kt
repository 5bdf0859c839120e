package ir.elrira.pishkhansdk.model.app_logic

/**
 * Every prerequisite may be null, and only FileRegistration can be replaced after construction.
 */
data class Prerequisites(
    val OTP: OTP?,
    val TaxGroups: List<ExtraInfo>?,
    var FileRegistration: FileRegistration?
)
