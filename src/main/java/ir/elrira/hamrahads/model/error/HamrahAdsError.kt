/*
 * Serializable error with optional code and description; type is @Transient, so it is never
 * encoded and decoded instances default to Remote.
 */
package ir.elrira.hamrahads.model.error

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class HamrahAdsError(
    var code: String? = null,
    var description: String? = null,
    @Transient
    var type: ErrorType = ErrorType.Remote
) {
    /**
     * Looks up errorCodes by id, then sets type before returning; !! throws if the lookup yields
     * null.
     */
    fun getError(id: Int, type: ir.elrira.hamrahads.model.error.ErrorType): HamrahAdsError =
        errorCodes[id]!!.apply { this.type = type }
}
