/*
 * Sealed outcome of a network call: Success with the decoded data, or Error with a HamrahAdsError.
 */
package ir.elrira.hamrahads.internal.network

import ir.elrira.hamrahads.model.error.HamrahAdsError

internal sealed class NetworkResult<out T> {
    data class Success<out T>(val data: T) : NetworkResult<T>()
    data class Error(val errorResponse: HamrahAdsError) : NetworkResult<Nothing>()
}
