package ir.alrilin.naja_services.domain.car

/**
 * A bill's header: its amount and the id it is paid by. Property names follow the response keys.
 */
data class Header(
    val Amount: Long,
    val UniqueID: String
)
