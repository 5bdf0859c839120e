/*
 * Serializable pair of optional impression and click strings, each null when absent.
 */
package ir.elrira.hamrahads.internal.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class TrackerDto(
    var impression: String? = null,
    var click: String? = null
)
