/*
 * Holds one contact entry as a non-null key and value pair.
 */
package ir.elrira.finesdetail.model

data class ContactU(
    val Key: String,
    val Value: String
)
