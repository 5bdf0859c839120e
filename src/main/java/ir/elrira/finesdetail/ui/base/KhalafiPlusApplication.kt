/*
 * Sets up process-wide state at app start: locale handling, a shared preferences store, two
 * networking clients for the core and services endpoints, and the SDKs built on them.
 * attachBaseContext runs first and swaps in a locale-fixed context. onCreate then prepares the
 * language, the preferences and the Accept-Language header map before init() builds the clients
 * and hands them to PishkhanSDK, VersionControl and AyanNotification. getResources rebuilds
 * resources from the current app language on every call.
 */
package ir.elrira.finesdetail.ui.base

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.multidex.MultiDex
import com.google.gson.GsonBuilder
import com.jakewharton.threetenabp.AndroidThreeTen
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.data.General
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pushsdk.core.AyanNotification
import java.lang.reflect.Modifier
import java.util.Locale
import unnamed.AppPreferences
import unnamed.PreferencesStore
import ir.elrira.pishkhancore.core.VersionControl
import unnamed.ContextHolder

class KhalafiPlusApplication : Application() {
    var pishkhanApi: AyanApi? = null
    var servicesPishkhan24Api: AyanApi? = null
    var corePishkhan24Api: AyanApi? = null
    var vasHookApi: AyanApi? = null
    /**
     * Header map given to both clients when they are built; onCreate replaces it before init()
     * runs.
     */
    var headers = HashMap<String, String>()
    private fun init() {
        AndroidThreeTen.init(this)
        run {
            // Only transient fields are skipped; static fields are serialized too
            val gson = GsonBuilder().excludeFieldsWithModifiers(Modifier.TRANSIENT).create()

            // Both clients get the same token lambda, header map and Gson, and differ only in base
            // URL.
            servicesPishkhan24Api = AyanApi(
                this,
                { PishkhanSDK.getPishkhanToken() },
                "https://core.api.example/webservices/services.svc/",
                null,
                120L,
                headers,
                false,
                null,
                false,
                null,
                null,
                null,
                gson,
                LogLevel.DO_NOT_LOG
            )

            corePishkhan24Api = AyanApi(
                this,
                { PishkhanSDK.getPishkhanToken() },
                "https://core.api.example/webservices/core.svc/",
                null,
                120L,
                headers,
                false,
                null,
                false,
                null,
                null,
                null,
                gson,
                LogLevel.DO_NOT_LOG
            )

            // The !! assertions hold because both clients were assigned just above.
            PishkhanSDK.initialize(
                this,
                resources.getString(R.string.schemaName),
                "YOUR_APPLICATION_ID",
                corePishkhan24Api!!, servicesPishkhan24Api!!
            )
        }
        // Reuses the singleton if one exists; otherwise creates one over the app's private
        // preferences file and registers it, so every caller shares one instance.
        var preferencesStore = PreferencesStore.instance
        if (preferencesStore == null) {
            preferencesStore = PreferencesStore(16, false)
            preferencesStore.sharedPreferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)
            PreferencesStore.instance = preferencesStore
        }
        AppPreferences.store = preferencesStore
        VersionControl.ayanApi = corePishkhan24Api!!
        VersionControl.baseUrl = "https://versioncontrol.infra.example/WebServices/App.svc/"
        AyanNotification.initialize(this, "https://pushnotification.infra.example/WebServices/App.svc/")
    }

    override fun onCreate() {
        super.onCreate()
        ContextHolder.context = this
        General.setAppLanguageCode(General.getAppLanguageCode())

        AppLanguage.initialize(this)

        AyanNotification.initialize(this, "https://pushnotification.infra.example/WebServices/App.svc/")
        var preferencesStore = PreferencesStore.instance
        if (preferencesStore == null) {
            preferencesStore = PreferencesStore(16, false)
            preferencesStore.sharedPreferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)
            PreferencesStore.instance = preferencesStore
        }
        AppPreferences.store = preferencesStore
        // Built before init() so the clients receive a map that already holds Accept-Language, for
        // example "fa" when the app language is Persian.
        headers = hashMapOf(
            "Accept-Language" to General.getAppLanguageCode()
        )
        init()
    }

    public override fun attachBaseContext(base: Context) {
        // General gets the raw base context before the locale wrapping, then the application
        // itself once super has attached the wrapped context, because this object's own Context
        // methods work only after attachment.
        General.init(base)

        val updatedContext: Context = AppLanguage.fixedLocaleContext(base)
        super.attachBaseContext(updatedContext)
        General.init(this)

        MultiDex.install(this)
    }

    /**
     * Each call copies the configuration, sets locale and layout direction from the app language
     * code, and returns resources of a fresh configuration context; code "fa" gives Persian
     * strings and right-to-left direction.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration(resources.configuration)
        val locale = Locale.forLanguageTag(General.getAppLanguageCode())
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return this.createConfigurationContext(configuration).resources
    }

    /**
     * Puts the same map on every client passed in and skips null entries.
     */
    fun updateAyanApiHeaders(vararg ayanApi: AyanApi?, hashMap: HashMap<String, String>) {
        ayanApi.forEach {
            it?.setHeaders(hashMap)
            hashMap.toString()
        }

    }

    companion object {
        const val LANGUAGE_PERSIAN_CODE = "fa"
        const val LANGUAGE_ENGLISH_CODE = "en"
    }
}
