/*
 * Builds the HTTP stack: getOkHttpInstance makes an OkHttpClient with one timeout for every phase,
 * a forced User-Agent and an optional direct route, and getInstance wraps such a client in a
 * Retrofit with a Gson converter and a base URL.
 */
package ir.elrira.ayannetworking.networking

import com.google.gson.Gson
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkingClient {

    @Synchronized
    fun getInstance(
        okHttpClient: OkHttpClient,
        defaultBaseUrl: String,
        gson: Gson? = null
    ): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(
                gson?.let {
                    GsonConverterFactory.create(it)
                } ?: run {
                    GsonConverterFactory.create()
                }
            )
            .baseUrl(defaultBaseUrl)
            .client(okHttpClient)
            .build()


    }

    fun getOkHttpInstance(
        userAgent: String,
        timeout: Long,
        setNoProxy: Boolean,
        networkInterceptor: Interceptor?
    ): OkHttpClient? {
        val okHttpBuilder = OkHttpClient.Builder()
        // The same seconds value caps every phase: 30 gives 30 s each to connect, read and write,
        // and 30 s for the whole call, while 0 means no limit in OkHttp.
        okHttpBuilder.connectTimeout(timeout, TimeUnit.SECONDS)
        okHttpBuilder.readTimeout(timeout, TimeUnit.SECONDS)
        okHttpBuilder.writeTimeout(timeout, TimeUnit.SECONDS)
        okHttpBuilder.callTimeout(timeout, TimeUnit.SECONDS)
        if (networkInterceptor != null)
            // Network interceptors get a non-null chain.connection(), which a certificate reader
            // such as the fingerprint interceptor needs.
            okHttpBuilder.networkInterceptors().add(networkInterceptor)

        if (setNoProxy)
            okHttpBuilder.proxy(Proxy.NO_PROXY)
        // OkHttp requires HTTP/1.1 in this list.
        val list = mutableListOf(Protocol.HTTP_2, Protocol.HTTP_1_1)

        okHttpBuilder.protocols(list)

        val interceptor = Interceptor { chain ->
            val request: Request = chain.request()
            val updatedRequest = request.newBuilder().apply {
                // header() replaces any existing value, and this application interceptor runs
                // before OkHttp would add its default User-Agent.
                header("User-Agent", userAgent)
            }.build()
            chain.proceed(updatedRequest)
        }
        okHttpBuilder.interceptors().add(interceptor)
        return okHttpBuilder.build()
    }
}
