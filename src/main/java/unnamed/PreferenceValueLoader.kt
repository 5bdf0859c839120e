package unnamed

import androidx.datastore.preferences.core.edit
import ir.elrira.hamrahads.internal.storage.PreferenceDataStoreHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Mode 0 reads the value stored under [key] and falls back to [value] when none is stored.
 * Any other mode writes [value] under [key].
 */
class PreferenceValueLoader(private val helper: PreferenceDataStoreHelper, private val key: PreferenceKey, private val value: Any?, private val mode: Int) : suspend (CoroutineScope) -> Any? {
    /**
     * Only mode 0 yields the stored value or the fallback; any other mode returns what edit
     * returns, the updated preferences, not the written value.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return if (mode == 0) {
            (helper.dataSource.data.first()[key] ?: value)

        } else {
            helper.dataSource.edit { prefs ->
                prefs[key] = value
            }
        }
    }
}
