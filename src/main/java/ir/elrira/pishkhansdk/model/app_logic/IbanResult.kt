package ir.elrira.pishkhansdk.model.app_logic

/**
 * The result of the bank IBAN/account lookups: the converted Value, with the bank as a
 * Name/ShowName pair when known.
 */
data class IbanResult(
    val Bank: Type?,
    val ExtraInfo: String?,
    val Value: String
)
