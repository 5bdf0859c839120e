/*
 * Holds the start and end gradient colors plus the special-event items shown with them.
 */
package ir.elrira.finesdetail.core.domain.app_config

data class EventBar (
    val GradientColorEnd: String,
    val GradientColorStart: String,
    val Items: List<SpecialEventItem>
)
