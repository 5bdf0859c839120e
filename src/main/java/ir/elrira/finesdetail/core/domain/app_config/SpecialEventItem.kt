/*
 * One event-bar entry: animation and text are required, while event and link may be null.
 */
package ir.elrira.finesdetail.core.domain.app_config

data class SpecialEventItem (val Animation: String,
                             val Event: String?,
                             val Link: String?,
                             val Text: String)
