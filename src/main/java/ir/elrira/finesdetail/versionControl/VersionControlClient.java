/*
 * Builds one Retrofit instance for the version-control service and caches it. It uses Gson for
 * bodies and shares a cached OkHttp client with 12-second connect and read timeouts. Both are
 * static, so every caller reuses the same pair.
 */
package ir.elrira.finesDetail.versionControl;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class VersionControlClient {

    private static Retrofit retrofit = null;
    private static OkHttpClient okHttpClient;

    /**
     * Retrofit resolves the relative paths in VersionControlInterface against this base, which
     * must end with a slash.
     */
    private static final String VERSION_CONTROL_BASE_URL = "https://versioncontrol.infra.example/WebServices/App.svc/";

    public static Retrofit getClient() {
        // Built only on the first call; every later call returns the cached instance, so the
        // settings below apply once per process.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .client(getOkHttpClient())
                    .baseUrl(VERSION_CONTROL_BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static OkHttpClient getOkHttpClient() {
        // The same client backs the Retrofit instance and any direct caller.
        if (okHttpClient == null)
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(12, TimeUnit.SECONDS)
                    .readTimeout(12, TimeUnit.SECONDS)
                    .build();

        return okHttpClient;
    }

}
