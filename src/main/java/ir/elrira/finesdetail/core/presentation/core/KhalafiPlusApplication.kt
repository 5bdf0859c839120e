/*
 * Sets up app-wide singletons in two phases: attachBaseContext initialises General, the ad holders
 * and the static context holders, then onCreate settles the language and calls init, which
 * configures ApiConfig and push notifications and builds the AyanApi clients. The clients are
 * stored in nullable fields and stay null until onCreate has run. Two clients read the token from
 * General and three from PishkhanSDK, and PishkhanSDK is initialised last with the core and
 * services clients. updateAyanApiHeaders lets callers push a header map onto any of these clients
 * later.
 */
package ir.elrira.finesdetail.core.presentation.core

import android.content.Context

import androidx.multidex.MultiDex

import base.BaseApplication

import language.LanguageManager

import com.google.gson.GsonBuilder

import com.jakewharton.threetenabp.AndroidThreeTen

import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.data.General
import ir.elrira.pishkhancore.model.AppExtraInfo
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pushsdk.core.AyanNotification
import ir.elrira.pushsdk.networking.PushNotificationNetworking

import java.lang.reflect.Modifier

import config.ApiConfig

import appcontext.AppContextHolder

import adnetwork.AdNetworkProvider

import device.DeviceInfo

import advertisement.AdHolder
import advertisement.AdLoader

import preferences.PreferencesProvider

import admob.AdmobAdvertisement

class KhalafiPlusApplication : BaseApplication() {

    /**
     * Rebuilt in onCreate with one Accept-Language entry before init is called.
     */
    var headers: HashMap<String, String> = hashMapOf()
    var pishkhanApi: AyanApi? = null
    var servicesPishkhan24Api: AyanApi? = null
    var corePishkhan24Api: AyanApi? = null
    var vasHookApi: AyanApi? = null

    private fun init() {
        AndroidThreeTen.init(this)

        val apiHeaders = HashMap<String, String>()
        ApiConfig.marketName = "myket"
        ApiConfig.applicationServiceBaseUrl = "https://app.backend.example/WebServices/Services.svc/"
        ApiConfig.versionControlServiceBaseUrl = "https://versions.infra.example/WebServices/App.svc/"
        AyanNotification.initialize(this@KhalafiPlusApplication)
        PushNotificationNetworking.ayanApi.setDefaultBaseUrl("https://push.infra.example/WebServices/App.svc/")
        AyanNotification.reportExtraInfo(AppExtraInfo(DeviceInfo.extraInfo(this)))
        // The token is passed as a lambda, so it is read whenever the client calls it rather than
        // fixed at construction.
        ApiConfig.api = AyanApi(
            this@KhalafiPlusApplication,
            { General.getPishkhanToken() },
            "https://app.backend.example/WebServices/App.svc/",
            headers = apiHeaders,
            logLevel = LogLevel.DO_NOT_LOG
        )
        pishkhanApi =
            AyanApi(
                this,
                { General.getPishkhanToken() },
                "https://app.backend.example/WebServices/App.svc/",
                timeout = 120,
                logLevel = LogLevel.DO_NOT_LOG
            )
        vasHookApi = AyanApi(
        this@KhalafiPlusApplication,
        { PishkhanSDK.getPishkhanToken() },
        "https://core.portal.example/webservices/proxy.svc/",
        timeout = 120,
        logLevel = LogLevel.DO_NOT_LOG
        )
        // Gson skips static and transient fields by default; passing only TRANSIENT replaces that
        // set, so static fields are serialized while transient ones stay out.
        val gsonBuilder = GsonBuilder().excludeFieldsWithModifiers(Modifier.TRANSIENT)
        val gson = gsonBuilder.create()
        servicesPishkhan24Api = AyanApi(
            this, { PishkhanSDK.getPishkhanToken() }, "https://services.portal.example/webservices/services.svc/", timeout = 120,
            gson = gson, logLevel = LogLevel.DO_NOT_LOG
        )

        corePishkhan24Api = AyanApi(
            this, { PishkhanSDK.getPishkhanToken() }, "https://core.portal.example/webservices/core.svc/", timeout = 120,
            gson = gson, logLevel = LogLevel.DO_NOT_LOG
        )

        // The non-null assertions hold because both clients were assigned just above in this
        // method.
        PishkhanSDK.initialize(
            this@KhalafiPlusApplication,
            resources.getString(R.string.schemaName),
            "ir.elrira.finesdetail",
            corePishkhan24Api!!,
            servicesPishkhan24Api!!
        )
    }

    /**
     * Runs before onCreate, so General is ready when onCreate reads the language code.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)

        General.init(this@KhalafiPlusApplication)
        MultiDex.install(this)
        AdHolder.admobAdvertisement = AdmobAdvertisement()
        // AdLoader receives the instance stored on the line before, so both holders share one
        // AdmobAdvertisement.
        AdHolder.adLoader = AdLoader(this, AdHolder.admobAdvertisement)

        AdNetworkProvider.context = this
        AppContextHolder.context = this
    }

    override fun onCreate() {
        super.onCreate()
        LanguageManager.preferencesManager = PreferencesProvider.getInstance(this)
        // With no stored language, LANGUAGE_PERSIAN_CODE is saved under appLangCode.
        if (LanguageManager.getCurrentLanguage().isEmpty()) {
            LanguageManager.preferencesManager.f("appLangCode", LANGUAGE_PERSIAN_CODE)
        }
        // Empty codes fall back to the constant: "" gives "fa", while "en" stays "en".
        val appLang = General.getAppLanguageCode().ifEmpty { LANGUAGE_PERSIAN_CODE }

        headers = hashMapOf("Accept-Language" to appLang)

        init()
    }

    companion object {
        const val LANGUAGE_PERSIAN_CODE = "fa"
        const val LANGUAGE_ENGLISH_CODE = "en"
    }

    /**
     * Applies the same map to each client in the array, skipping null entries such as clients not
     * yet built.
     */
    fun updateAyanApiHeaders(ayanApi: Array<AyanApi?>, hashMap: HashMap<String, String>) {
        for (api in ayanApi) {
            api?.setHeaders(hashMap)
            hashMap.toString()
        }
    }
}
