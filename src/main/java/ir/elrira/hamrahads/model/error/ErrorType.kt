/*
 * Serializable two-value enum that HamrahAdsError uses to mark an error's origin.
 */
package ir.elrira.hamrahads.model.error

import kotlinx.serialization.Serializable

@Serializable
enum class ErrorType {
    Remote, Local
}
