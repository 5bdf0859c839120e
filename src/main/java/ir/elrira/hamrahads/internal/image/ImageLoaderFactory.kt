/*
 * Builds a Coil image loader that fetches over the network with OkHttp, retrying on connection
 * failure and using fixed timeouts.
 */
package ir.elrira.hamrahads.internal.image

import android.content.Context
import coil3.ImageLoader
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

internal fun imageLoader(context: Context): ImageLoader {
    return ImageLoader.Builder(context).components {
        add(OkHttpNetworkFetcherFactory {
            OkHttpClient.Builder().apply {
                retryOnConnectionFailure(true)

                connectTimeout(15, TimeUnit.SECONDS)
                readTimeout(30, TimeUnit.SECONDS)
                writeTimeout(15, TimeUnit.SECONDS)
                // Pings keep HTTP/2 connections alive, and a missed reply fails the connection.
                pingInterval(30, TimeUnit.SECONDS)
            }.build()
        })
    }.build()
}
