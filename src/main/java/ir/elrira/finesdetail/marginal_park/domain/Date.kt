package ir.elrira.finesdetail.marginal_park.domain

/**
 * Property names follow the response keys, which Gson matches by field name.
 */
data class Date(
    val Persian: Persian,
    val Time: String,
    val TimeZone: String
)
