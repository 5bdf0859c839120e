/*
 * Holds one plate letter with its active and selected display flags.
 */
package ir.elrira.finesdetail.core.presentation.extension

data class LetterModel(
    val name: String,
    var isActive: Boolean = true,
    var isSelected: Boolean = false,
)
