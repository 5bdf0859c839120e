/*
 * Reads one string from the preference data store under the key given at construction and decodes
 * it as a banner, interstitial or native ad DTO, picked by mode; a missing entry or a decode
 * exception gives null.
 */
package unnamed

import ir.elrira.hamrahads.internal.dto.BannerAdDto
import ir.elrira.hamrahads.internal.dto.InterstitialAdDto
import ir.elrira.hamrahads.internal.dto.NativeAdDto
import ir.elrira.hamrahads.internal.storage.PreferenceDataStoreHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class AdCacheReader(private val helper: PreferenceDataStoreHelper, private val key: String, private val mode: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val raw = helper.dataSource.data.first()[PreferenceKey(key)] as String?
            ?: return null
        return try {
            // Mode 0 gives banner, 1 interstitial, and any other value, such as 2 or -1, native.
            when (mode) {
                0 -> helper.json.decodeFromString(BannerAdDto.Companion.serializer(), raw)
                1 -> helper.json.decodeFromString(InterstitialAdDto.Companion.serializer(), raw)
                else -> helper.json.decodeFromString(NativeAdDto.Companion.serializer(), raw)
            }
        } catch (e: Exception) {
            null
        }
    }
}
