/*
 * Holds a required Value alongside an optional Bank and ExtraInfo.
 */
package ir.elrira.finesdetail.model

data class IbanResult(val Bank: Type?, val ExtraInfo: String?, val Value: String)
