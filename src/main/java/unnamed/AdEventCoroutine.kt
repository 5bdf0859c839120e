/*
 * Reports an interstitial click or impression for an id through an API service built anew from the
 * repository's network client on each call.
 */
package unnamed

import ir.elrira.hamrahads.internal.repository.InterstitialRepository

suspend fun sendInterstitialClick(
    repository: InterstitialRepository,
    id: String,
) = repository.networkClient.createApiService().click(id)

suspend fun sendInterstitialImpression(
    repository: InterstitialRepository,
    id: String,
) = repository.networkClient.createApiService().impression(id)
