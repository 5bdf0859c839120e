/*
 * Holds a Title and a Url, either of which may be null.
 */
package ir.elrira.finesdetail.model

data class Source(
    val Title: String?,
    val Url: String?
)
