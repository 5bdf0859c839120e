/*
 * Assembles the Retrofit API service. An OkHttp client with header and retry interceptors feeds a
 * Retrofit instance that decodes JSON with kotlinx serialization. Each createApiService call
 * builds a new client and a new Retrofit instance.
 */
package ir.elrira.hamrahads.internal.network

import android.content.Context
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.concurrent.TimeUnit

internal class NetworkClient(private val context: Context) {

    private fun okHttpClient(): OkHttpClient {
        return OkHttpClient.Builder().apply {
            // Retry at the transport level is off. Interceptors run in the order they are added,
            // so RetryInterceptor gets requests that already carry the headers.
            retryOnConnectionFailure(false)
            addInterceptor(HeaderInterceptor(context))
            addInterceptor(RetryInterceptor())

            connectTimeout(5, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(15, TimeUnit.SECONDS)
            pingInterval(30, TimeUnit.SECONDS)
        }.build()
    }

    private fun retrofit(): Retrofit {
        // With ignoreUnknownKeys, extra response fields do not cause a decoding failure.
        val json = Json { ignoreUnknownKeys = true }

        return Retrofit.Builder()
            .baseUrl("https://sdk.adservice.example/v1/")
            .client(okHttpClient())
            .addConverterFactory(json.asConverterFactory("application/json; charset=utf-8".toMediaType()))
            .build()
    }

    fun createApiService(): ApiService = retrofit().create(ApiService::class.java)
}
