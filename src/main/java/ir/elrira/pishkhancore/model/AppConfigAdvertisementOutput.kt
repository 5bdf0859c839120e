/*
 * Holds an Active flag together with a list of Source entries.
 */
package ir.elrira.pishkhancore.model

import ir.elrira.finesdetail.model.Source

data class AppConfigAdvertisementOutput(
    val Active: Boolean,
    val Sources: List<Source>
)
