/*
 * Holds a Name and a ShowName, with no derived payment flag.
 */
package ir.elrira.finesdetail.model

data class TypeX(
    val Name: String,
    val ShowName: String
)
