package unnamed

import android.content.SharedPreferences

/**
 * The app's preference store (General, and KhalafiPlusApplication as PreferencesStore). put writes
 * under "enc_" + key, the name General reads back. Values are kept as plain SharedPreferences
 * entries. capacity and flag are kept for the callers' constructor form and not used.
 */
class SecurePreferences(capacity: Int, flag: Boolean) {
    var sharedPreferences: SharedPreferences? = null

    fun getString(key: String, defaultValue: String): String =
        sharedPreferences?.getString(key, defaultValue) ?: defaultValue

    fun getInt(key: String, defaultValue: Int): Int = sharedPreferences?.getInt(key, defaultValue) ?: defaultValue

    fun getLong(key: String, defaultValue: Long): Long = sharedPreferences?.getLong(key, defaultValue) ?: defaultValue

    fun getFloat(key: String, defaultValue: Float): Float =
        sharedPreferences?.getFloat(key, defaultValue) ?: defaultValue

    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        sharedPreferences?.getBoolean(key, defaultValue) ?: defaultValue

    fun put(key: String, value: Any) {
        val editor = sharedPreferences?.edit() ?: return
        val storedKey = "enc_$key"
        when (value) {
            is Long -> editor.putLong(storedKey, value)
            is Int -> editor.putInt(storedKey, value)
            is Float -> editor.putFloat(storedKey, value)
            is Boolean -> editor.putBoolean(storedKey, value)
            else -> editor.putString(storedKey, value.toString())
        }
        editor.apply()
    }

    companion object {
        @JvmField
        var instance: SecurePreferences? = null
    }
}

/** KhalafiPlusApplication's name for the same store. */
typealias PreferencesStore = SecurePreferences

/** Holds the store the Application created. */
object AppPreferences {
    var store: SecurePreferences? = null
}
