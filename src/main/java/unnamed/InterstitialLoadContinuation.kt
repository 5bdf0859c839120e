/*
 * Loads interstitial ads for the loader's zone and reports every outcome on the main thread. It
 * reads the stored initializer value first, then stops with code 0 for a blank zone id or code 1
 * for a blank initializer. Otherwise it fetches through InterstitialRepository. A success is saved
 * under the zone id and then reported with code 2, while a failure is passed to
 * onInterstitialError.
 */
package unnamed

import ir.elrira.hamrahads.ads.interstitial.InterstitialAdLoader
import ir.elrira.hamrahads.internal.device.DeviceInfo
import ir.elrira.hamrahads.internal.dto.InterstitialAdDto
import ir.elrira.hamrahads.internal.network.NetworkClient
import ir.elrira.hamrahads.internal.network.NetworkResult
import ir.elrira.hamrahads.internal.repository.InterstitialRepository
import ir.elrira.hamrahads.internal.storage.PreferenceDataStoreConstants
import ir.elrira.hamrahads.internal.storage.PreferenceDataStoreHelper
import ir.elrira.hamrahads.model.error.HamrahAdsError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun InterstitialAdLoader.loadInterstitialAds(deviceInfo: DeviceInfo) {
    val dataStore = PreferenceDataStoreHelper(context)
    val hamrahInitializer = dataStore.getPreferenceCoroutine(
        PreferenceDataStoreConstants.hamrahInitializer,
        ""
    )

    // The zone check runs before the initializer check, so a blank zone reports 0 even when both
    // values are blank.
    if (zoneId.isBlank()) {
        withContext(Dispatchers.Main) {
            interstitialZoneBlock?.invoke(0)
        }
        return
    }

    if (hamrahInitializer.isBlank()) {
        withContext(Dispatchers.Main) {
            interstitialZoneBlock?.invoke(1)
        }
        return
    }

    val repository = InterstitialRepository(NetworkClient(context))
    when (val result = repository.fetchInterstitialAds(zoneId, deviceInfo)) {
        is NetworkResult.Success -> {
            val interstitialResponse: InterstitialAdDto = result.data
            val dataStoreHamrahManager = PreferenceDataStoreHelper(context)
            // Storing before sending code 2 means the ad is already saved when the zone callback
            // runs.
            dataStoreHamrahManager.putPreferenceInterstitial(zoneId, interstitialResponse)
            withContext(Dispatchers.Main) {
                interstitialZoneBlock?.invoke(2)
            }
        }
        is NetworkResult.Error -> {
            val error: HamrahAdsError = result.errorResponse
            withContext(Dispatchers.Main) {
                // On error, interstitialZoneBlock is not invoked, and a null callback silently
                // drops the error.
                onInterstitialError?.EventAction(error)
            }
        }
    }
}
