/*
 * Holds optional text appearance, color and background drawable ints; every field defaults to
 * null.
 */
package ir.elrira.finesdetail.core.domain

data class TextGeneralStyle(
    val textAppearance: Int? = null,
    val color: Int? = null,
    val backgroundDrawableRes: Int? = null
)
