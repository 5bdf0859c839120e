/*
 * Pairs a non-null Key string with a non-null Value string.
 */
package ir.elrira.pishkhancore.model

data class AboutU(
    val Key: String,
    val Value: String
)
