package ir.elrira.pushsdk.core

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.util.Log
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallStatus

/**
 * The push SDK's entry: registers this device with the push service and reports the user's mobile
 * number to it. Firebase messaging is not part of this build, so the device registers under its
 * Android id. Failures are only logged; the app goes on without push.
 */
object AyanNotification {
    private var ayanApi: AyanApi? = null
    private var deviceToken: String? = null

    /** A null baseUrl keeps the one given before. */
    @SuppressLint("HardwareIds")
    fun initialize(context: Context, baseUrl: String?) {
        val api = ayanApi ?: baseUrl?.let { AyanApi(context, { deviceToken }, it) } ?: return
        if (baseUrl != null) api.defaultBaseUrl = baseUrl
        ayanApi = api
        if (deviceToken != null) return
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: context.packageName
        api.ayanCall<DeviceRegistration>(
            AyanCallStatus {
                success { deviceToken = it.response?.parameters?.Token }
                failure { Log.e("AyanNotification", "ReportNewDevice: ${it.failureMessage}") }
                changeStatus { }
            },
            "ReportNewDevice", NewDevice(context.packageName, "android", deviceId), hasIdentity = false
        )
    }

    fun reportDeviceMobileNumber(mobileNumber: String) {
        ayanApi?.ayanCall<Void>(
            AyanCallStatus {
                success { }
                failure { Log.e("AyanNotification", "ReportDeviceMobileNumber: ${it.failureMessage}") }
                changeStatus { }
            },
            "ReportDeviceMobileNumber", MobileNumber(mobileNumber)
        )
    }

    private class NewDevice(val ApplicationName: String, val ApplicationType: String, val DeviceUniqueId: String)
    private class DeviceRegistration(val Token: String)
    private class MobileNumber(val MobileNumber: String)
}
