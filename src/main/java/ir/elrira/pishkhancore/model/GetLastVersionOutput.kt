package ir.elrira.pishkhancore.model

/**
 * The newest version: where to get it, and what changed (may be null or empty).
 */
data class GetLastVersionOutput(
    val Link: String,
    val ChangeLogs: List<String>?
)
