/*
 * Posts the two version-service requests, checkVersion and getLastVersion, on ayanApi. ayanApi
 * must be assigned before either call, or reading it throws. Each request goes to baseUrl, or to
 * the client's default base URL while baseUrl is null. onResult is called only with the response's
 * parameters.
 */
package ir.elrira.pishkhancore.core

import android.util.Log
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.pishkhancore.model.CheckVersionInput
import ir.elrira.pishkhancore.model.CheckVersionOutput
import ir.elrira.pishkhancore.model.GetLastVersionInput
import ir.elrira.pishkhancore.model.GetLastVersionOutput

/**
 * The version-control service's calls. KhalafiPlusApplication sets the client and the base URL.
 * A failed check is only logged: the app goes on without it.
 */
object VersionControl {
    lateinit var ayanApi: AyanApi
    var baseUrl: String? = null

    fun checkForNewVersion(input: CheckVersionInput, onResult: (CheckVersionOutput) -> Unit) {
        ayanApi.ayanCall<CheckVersionOutput>(
            AyanCallStatus {
                // A success without a response or parameters calls nothing, so the caller cannot
                // tell it from a failure; getLastVersion behaves the same way.
                success { it.response?.parameters?.let(onResult) }
                failure { Log.e("VersionControl", "checkVersion: ${it.failureMessage}") }
                changeStatus { }
            },
            "checkVersion", input, baseUrl = baseUrl ?: ayanApi.defaultBaseUrl
        )
    }

    fun getLastVersion(input: GetLastVersionInput, onResult: (GetLastVersionOutput) -> Unit) {
        ayanApi.ayanCall<GetLastVersionOutput>(
            AyanCallStatus {
                success { it.response?.parameters?.let(onResult) }
                failure { Log.e("VersionControl", "getLastVersion: ${it.failureMessage}") }
                changeStatus { }
            },
            "getLastVersion", input, baseUrl = baseUrl ?: ayanApi.defaultBaseUrl
        )
    }
}
