/*
 * Data class wrapping one UniqueID string, so equality and hashing depend on that field alone.
 */
package ir.elrira.pishkhancore.model

data class InquiryDeleteRecentListItemInput(
    val UniqueID: String
)
