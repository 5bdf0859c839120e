/*
 * Pairs one Key string with one Value string, compared by value.
 */
package ir.elrira.pishkhancore.model

data class ContactU
    (
        val Key: String,
        val Value: String
)
