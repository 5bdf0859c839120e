/*
 * Holds a single UpdateStatus string as one immutable value.
 */
package ir.elrira.pishkhancore.model

data class CheckVersionOutput
    (
        val UpdateStatus: String
)
