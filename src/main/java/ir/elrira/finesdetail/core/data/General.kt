/*
 * Keeps a handful of user and app settings (language code, session token, phone number, a
 * satisfaction counter, subscription flag) in an encrypted key-value store. Every getter funnels
 * through read, which picks a typed lookup from the requested type, and every setter goes straight
 * to the store. Both paths share one SecurePreferences instance that preferences() creates lazily
 * over the app's private SharedPreferences. init must run before any of these are used, because
 * the stored context is needed to build the store.
 */
package ir.elrira.finesdetail.core.data

import android.annotation.SuppressLint
import android.content.Context

import ir.elrira.finesdetail.core.domain.AppLanguagePolicy

import unnamed.SecurePreferences

object General {
    private val languagePolicy = AppLanguagePolicy("myket")

    /**
     * Holds whatever context init receives for the life of the process; reading it before init
     * throws because it is lateinit.
     */
    @SuppressLint("StaticFieldLeak")
    private lateinit var context: Context
    private const val pishkhanTokenKey = "pishkhanUserSession"
    private const val userPhoneNumberKey = "userPhoneNumber"
    private const val isUserSatisfiedKey = "isUserSatisfiedV2"
    private const val userSubscriptionKey = "doesUserSubscribed"
    private const val appLanguageCodeKey = "appLangCode"

    fun init(context: Context) {
        this.context = context
    }

    /**
     * The explicit JVM names keep these property accessors from clashing on the JVM with the
     * get/set functions of the same names below.
     */
    var appLanguageCode: String
        @JvmName("appLanguageCode") get() = getAppLanguageCode()
        @JvmName("appLanguageCode") set(value) = setAppLanguageCode(value)
    var pishkhanToken: String
        @JvmName("pishkhanToken") get() = getPishkhanToken()
        @JvmName("pishkhanToken") set(value) = setPishkhanToken(value)
    var userPhoneNumber: String
        @JvmName("userPhoneNumber") get() = getUserPhoneNumber()
        @JvmName("userPhoneNumber") set(value) = setUserPhoneNumber(value)
    var userSubscriptionStatus: Boolean
        @JvmName("userSubscriptionStatus") get() = getUserSubscriptionStatus()
        @JvmName("userSubscriptionStatus") set(value) = setUserSubscriptionStatus(value)

    fun getAppLanguageCode(): String {
        // An empty stored value is still passed through the policy, so callers get whatever the
        // policy returns for an empty code.
        return languagePolicy.resolve(read(appLanguageCodeKey, ""))
    }

    fun setAppLanguageCode(value: String) {
        // The value is normalised by the same policy before saving, so reads and writes agree.
        preferences().put(appLanguageCodeKey, languagePolicy.resolve(value))
    }

    fun getPishkhanToken() = read(pishkhanTokenKey, "")
    fun setPishkhanToken(token: String) = preferences().put(pishkhanTokenKey, token)

    fun getUserPhoneNumber() = read(userPhoneNumberKey, "")
    fun setUserPhoneNumber(value: String) = preferences().put(userPhoneNumberKey, value)

    /**
     * Stored as an Int with 0 as the default, not as a Boolean.
     */
    fun isUserSatisfied() = read(isUserSatisfiedKey, 0)
    fun setUserSatisfied(value: Int) = preferences().put(isUserSatisfiedKey, value)

    fun getUserSubscriptionStatus() = read(userSubscriptionKey, false)
    fun setUserSubscriptionStatus(value: Boolean) = preferences().put(userSubscriptionKey, value)

    // Returns the shared encrypted preferences, creating them on first use
    private fun preferences(): SecurePreferences {
        val context = General.context
        // The instance lives on SecurePreferences, so every caller shares one store once it
        // exists.
        var preferences = SecurePreferences.instance
        if (preferences == null) {
            preferences = SecurePreferences(16, false)
            // The file is named after the package and opened in private mode.
            preferences.sharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            SecurePreferences.instance = preferences
        }
        return preferences
    }

    // Reads the value stored under the "enc_" form of the key, picking the getter by the requested type
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> read(key: String, defaultValue: T): T {
        val preferences = preferences()
        // Reified T is the boxed class. For example, read(key, 0) matches java.lang.Integer and
        // calls getInt. Any unlisted type returns defaultValue without touching storage.
        return when (T::class.java.toString()) {
            "class java.lang.Long" -> preferences.getLong("enc_$key", defaultValue as Long) as T
            "class java.lang.Integer" -> preferences.getInt("enc_$key", defaultValue as Int) as T
            "class java.lang.Float" -> preferences.getFloat("enc_$key", defaultValue as Float) as T
            "class java.lang.String" -> preferences.getString("enc_$key", defaultValue as String) as T
            "class java.lang.Boolean" -> preferences.getBoolean("enc_$key", defaultValue as Boolean) as T
            else -> defaultValue
        }
    }
}
