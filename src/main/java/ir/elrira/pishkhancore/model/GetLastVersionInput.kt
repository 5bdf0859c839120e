/*
 * Data class holding application name, type, category and current version strings, plus an
 * ExtraInfo value of any type.
 */
package ir.elrira.pishkhancore.model

data class GetLastVersionInput(
    val ApplicationName: String,
    val ApplicationType: String,
    val CategoryName: String,
    val CurrentApplicationVersion: String,
    val ExtraInfo: Any
)
