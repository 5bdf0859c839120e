/*
 * Holds one Key and Value pair of text; neither may be null.
 */
package ir.elrira.finesdetail.model

data class Question(
    val Key: String,
    val Value: String
)
