/*
 * Holds one immutable pair of strings, Key and Value, compared by value.
 */
package ir.elrira.pishkhancore.model

data class Question(
    val Key: String,
    val Value: String
)
