package ir.elrira.pishkhansdk.model.app_logic

/**
 * Base of every service Input. Subclasses pass their first and last free arguments here (called
 * id/Service and token/ClientAppName/requestId at the call sites); both are usually null, and
 * Gson leaves null fields out of the request's Parameters.
 */
open class BaseInputModel(
    val Service: String?,
    val ClientAppName: String?
)
