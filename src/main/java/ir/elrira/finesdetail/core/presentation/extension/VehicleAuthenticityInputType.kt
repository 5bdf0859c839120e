/*
 * Lists the two input kinds: Barcode and DocumentNumber.
 */
package ir.elrira.finesdetail.core.presentation.extension

enum class VehicleAuthenticityInputType { Barcode, DocumentNumber }
