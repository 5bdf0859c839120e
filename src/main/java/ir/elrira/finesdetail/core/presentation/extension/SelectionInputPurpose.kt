/*
 * Names the two purposes a selection input can serve: Bank or AccountType.
 */
package ir.elrira.finesdetail.core.presentation.extension

enum class SelectionInputPurpose { Bank, AccountType }
