/*
 * Saves a latitude and longitude into preference storage built from the initializer's context,
 * suspending on each write, latitude first and then longitude.
 */
package unnamed

import ir.elrira.hamrahads.init.HamrahAdsInitializer
import ir.elrira.hamrahads.internal.storage.PreferenceDataStoreConstants
import ir.elrira.hamrahads.internal.storage.PreferenceDataStoreHelper

private suspend fun persistLocation(hamrahAds: HamrahAdsInitializer, lat: Double, lng: Double) {
    val dataStore = PreferenceDataStoreHelper(hamrahAds.context)
    dataStore.putPreferenceCoroutine(PreferenceDataStoreConstants.hamrahLatitude, lat)
    dataStore.putPreferenceCoroutine(PreferenceDataStoreConstants.hamrahLongitude, lng)
}
