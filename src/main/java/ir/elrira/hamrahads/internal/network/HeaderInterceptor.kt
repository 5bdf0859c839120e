/*
 * OkHttp interceptor that adds a JSON Accept header to every request. It also adds an X-App-Key
 * header holding the stored initializer key when one exists.
 */
package ir.elrira.hamrahads.internal.network

import android.content.Context
import ir.elrira.hamrahads.internal.storage.PreferenceDataStoreConstants
import ir.elrira.hamrahads.internal.storage.PreferenceDataStoreHelper
import okhttp3.Interceptor
import okhttp3.Response

internal class HeaderInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.addHeader("Accept", "application/json; charset=utf-8")
        // The key is read from preferences on every request, with an empty default. A missing or
        // blank value leaves the header off.
        val key = PreferenceDataStoreHelper(context).getPreference(
            PreferenceDataStoreConstants.hamrahInitializer,
            ""
        )
        if (key.isNotBlank()) {
            builder.addHeader("X-App-Key", key)
        }
        return chain.proceed(builder.build())
    }
}
