/*
 * Bundles the header data for a result: an optional icon, a description and a title.
 */
package ir.elrira.finesdetail.core.domain.naja

data class NajaResultGeneralInfo(
    val serviceIcon: Int?,
    val serviceDescription: String,
    val headerTitle: Int
)
