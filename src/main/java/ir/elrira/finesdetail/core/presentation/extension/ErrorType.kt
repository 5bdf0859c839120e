/*
 * Labels an error by kind as one of three fixed categories.
 */
package ir.elrira.finesdetail.core.presentation.extension

enum class ErrorType {
    Validation, Critical, General
}
