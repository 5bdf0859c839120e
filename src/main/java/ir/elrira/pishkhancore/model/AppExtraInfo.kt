/*
 * Wraps a single non-null ApplicationToken string in a data class.
 */
package ir.elrira.pishkhancore.model

data class AppExtraInfo(
    val ApplicationToken: String
)
