/*
 * Holds an optional title and URL pair, with no behavior of its own.
 */
package ir.elrira.pishkhansdk.model.app_logic

data class Source(val Title: String?, val Url: String?)
