package ir.elrira.finesDetail.networking;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * API client class. Takes control of retrofit connections.
 */
public class ApiClient {
    private static Retrofit retrofit = null;
    private static OkHttpClient okHttpClient;
    private static final String BASE_URL = "https://hook.vas.example/WebServices/App.svc/";

    /**
     * Built lazily on the first call; every later call returns the same Retrofit instance.
     */
    public static Retrofit getClient() {
        if (retrofit == null) {
            // Endpoint paths in ApiInterface are relative to BASE_URL, so it must keep its
            // trailing slash.
            retrofit =
                    new Retrofit.Builder()
                            .client(getOkHttpClient())
                            .baseUrl(BASE_URL)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
        }
        return retrofit;
    }

    /**
     * Build and return a client. Default connection timeout is 60 seconds.
     *
     * @return client
     */
    public static OkHttpClient getOkHttpClient() {
        // One shared OkHttpClient; Proxy.NO_PROXY makes requests ignore any system proxy setting.
        if (okHttpClient == null) {
            okHttpClient =
                    new OkHttpClient.Builder()
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .proxy(Proxy.NO_PROXY)
                            .build();
        }
        return okHttpClient;
    }
}
