/*
 * Immutable value carrying five non-null fields; ExtraInfo accepts any object.
 */
package ir.elrira.pishkhancore.model

data class CheckVersionInput(val ApplicationName : String, val ApplicationType : String, val CategoryName : String, val CurrentApplicationVersion : String, val ExtraInfo : Any)
