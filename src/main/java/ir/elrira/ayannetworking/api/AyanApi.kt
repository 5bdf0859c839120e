package ir.elrira.ayannetworking.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import ir.elrira.ayannetworking.ayanModel.AyanResponse
import ir.elrira.ayannetworking.ayanModel.Failure
import ir.elrira.ayannetworking.ayanModel.FailureRepository
import ir.elrira.ayannetworking.ayanModel.FailureType
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.getTypeOf
import ir.elrira.ayannetworking.helper.toPrettyFormat
import ir.elrira.ayannetworking.networking.NetworkingClient
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Set (e.g. -Dfinesdetail.backend=http://127.0.0.1:8089), it replaces the scheme, host and port
 * of every base URL when a request URL is built; the path stays. Unset, the URLs stay as given.
 */
private const val BACKEND_PROPERTY = "finesdetail.backend"

private const val SUCCESS_CODE = "G00000"

/**
 * The Status code the backend answers for a token it does not accept (missing, bad or expired).
 */
private const val LOGIN_REQUIRED_CODE = "G00401"

private const val TAG = "AyanApi"

/**
 * Client of the Ayan web services. Every call is a POST of
 * {"Identity": {"Token": <getUserToken()>}, "Parameters": <input>} to baseUrl + endpoint, answered
 * with {"Status": {"Code", "Description"}, "Parameters": ...}; Code G00000 is success.
 *
 * Handlers always run on the main thread. context and the two reserved arguments are not used;
 * they keep the positions of the 14-argument call in KhalafiPlusApplication.
 */
class AyanApi @Suppress("UNUSED_PARAMETER") constructor(
    context: Context,
    val getUserToken: (() -> String?)?,
    var defaultBaseUrl: String,
    val refreshToken: ((String?, () -> Unit) -> Unit)? = null,
    var timeout: Long = 60L,
    private var headers: HashMap<String, String> = HashMap(),
    private val setNoProxy: Boolean = false,
    private val networkInterceptor: Interceptor? = null,
    reservedFlag: Boolean = false,
    private val userAgent: String? = null,
    checkTokenValidation: ((String?) -> Boolean)? = null,
    reservedValue: Any? = null,
    gson: Gson? = null,
    private val logLevel: LogLevel = LogLevel.DO_NOT_LOG
) {
    /**
     * Whether a token may still be sent. Without a check every token counts as valid and the
     * server decides (LOGIN_REQUIRED).
     */
    val checkTokenValidation: (String?) -> Boolean = checkTokenValidation ?: { true }

    /**
     * Gets the events a call's own AyanCallStatus has no handler for. Read when each event fires,
     * so the activity that set it last handles them.
     */
    var commonCallStatus: AyanCommonCallStatus? = null

    private val gson: Gson = gson ?: Gson()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var okHttpClient: OkHttpClient? = null
    private var okHttpClientTimeout = 0L

    /**
     * Calls sent and not yet answered. cancelCalls empties it, which is how a cancelled call is told
     * apart from one OkHttp cancelled on its own timeout.
     */
    private val runningCalls = HashSet<Call<ResponseBody>>()

    /**
     * The map is read on every call, so later changes to it (Accept-Language) go out too.
     */
    fun setHeaders(headers: HashMap<String, String>) {
        this.headers = headers
    }

    /**
     * Every running call ends with a CANCELED failure.
     */
    fun cancelCalls() {
        val calls = synchronized(runningCalls) { runningCalls.toList().also { runningCalls.clear() } }
        calls.forEach { it.cancel() }
    }

    /**
     * Sends the call, refreshing the token first when it is no longer valid. T is what the
     * answer's Parameters are parsed into.
     */
    inline fun <reified T> ayanCall(
        ayanCallStatus: AyanCallStatus<T>,
        endPoint: String,
        input: Any? = null,
        identity: Any? = null,
        hasIdentity: Boolean = true,
        commonCallStatus: AyanCommonCallStatus? = null,
        baseUrl: String = defaultBaseUrl
    ) {
        callWithValidToken(getTypeOf<T>(), ayanCallStatus, endPoint, input, identity, hasIdentity, commonCallStatus, baseUrl)
    }

    /**
     * Only success is handled here: onSuccess gets the parsed Parameters, or null. Failures and
     * loading go to the common call status.
     */
    inline fun <reified T> simpleCall(
        endPoint: String,
        input: Any? = null,
        identity: Any? = null,
        hasIdentity: Boolean = true,
        commonCallStatus: AyanCommonCallStatus? = null,
        baseUrl: String = defaultBaseUrl,
        noinline onSuccess: (T?) -> Unit
    ) {
        ayanCall<T>(
            AyanCallStatus { success { onSuccess(it.response?.parameters) } },
            endPoint, input, identity, hasIdentity, commonCallStatus, baseUrl
        )
    }

    /**
     * The AyanApiCallback form: call<Output>("Endpoint", input) { success { }; failure { } }.
     */
    inline fun <reified T> call(
        endPoint: String,
        input: Any? = null,
        identity: Any? = null,
        hasIdentity: Boolean = true,
        commonCallStatus: AyanCommonCallStatus? = null,
        baseUrl: String = defaultBaseUrl,
        block: AyanApiCallback.() -> Unit
    ) {
        val callback = AyanApiCallback().apply(block)
        ayanCall<T>(AyanCallStatus {
            success { wrappedPackage ->
                if (callback.useCommonSuccessCallback) ayanCommonCallingStatus?.dispatchSuccess(wrappedPackage)
                callback.successCallback.invoke(wrappedPackage.response?.parameters)
            }
            failure { failure ->
                if (callback.useCommonFailureCallback) ayanCommonCallingStatus?.dispatchFail(failure)
                callback.failureCallback.invoke(failure)
            }
            changeStatus { callingState ->
                if (callback.useCommonChangeStatusCallback) ayanCommonCallingStatus?.dispatchChangeStatus(callingState)
                callback.changeStatusCallback.invoke(callingState)
            }
        }, endPoint, input, identity, hasIdentity, commonCallStatus, baseUrl)
    }

    /**
     * The request goes out once: after refreshToken when the stored token is present but no longer
     * valid, else directly.
     */
    @PublishedApi
    internal fun <T> callWithValidToken(
        type: TypeToken<T>,
        ayanCallStatus: AyanCallStatus<T>?,
        endPoint: String,
        input: Any?,
        identity: Any?,
        hasIdentity: Boolean,
        commonCallStatus: AyanCommonCallStatus?,
        baseUrl: String?
    ) {
        val token = getUserToken?.invoke()
        val refresh = refreshToken
        if (!checkTokenValidation(token) && refresh != null && !token.isNullOrEmpty()) {
            refresh(token) {
                callSite(type, ayanCallStatus, endPoint, input, identity, hasIdentity, commonCallStatus, baseUrl)
            }
        } else {
            callSite(type, ayanCallStatus, endPoint, input, identity, hasIdentity, commonCallStatus, baseUrl)
        }
    }

    /**
     * Sends one request; the engine under ayanCall and simpleCall. identity, when given, is sent as
     * Identity in place of the token; hasIdentity false sends no Identity at all. A null
     * commonCallStatus means this instance's, and a null baseUrl defaultBaseUrl.
     */
    fun <T> callSite(
        type: TypeToken<T>,
        ayanCallStatus: AyanCallStatus<T>?,
        endPoint: String,
        input: Any?,
        identity: Any?,
        hasIdentity: Boolean,
        commonCallStatus: AyanCommonCallStatus?,
        baseUrl: String?
    ) {
        val reCallApi = {
            callSite(type, ayanCallStatus, endPoint, input, identity, hasIdentity, commonCallStatus, baseUrl)
        }
        // Every event runs on the main thread, with the common status looked up as it fires.
        val events = ayanCallStatus ?: AyanCallStatus<T>()
        val onMain = { action: () -> Unit ->
            runOnMain {
                events.ayanCommonCallingStatus = commonCallStatus ?: this.commonCallStatus
                action()
            }
        }

        val body = JsonObject()
        val identityObject = identity
            ?: if (hasIdentity) JsonObject().apply { addProperty("Token", getUserToken?.invoke()) } else null
        if (identityObject != null) body.add("Identity", gson.toJsonTree(identityObject))
        body.add("Parameters", gson.toJsonTree(input))

        val url = backendUrl(baseUrl ?: defaultBaseUrl)
        val call = NetworkingClient.getInstance(okHttpClient(), url, gson)
            .create(AyanService::class.java)
            .post(endPoint, HashMap(headers), body)
        if (logLevel != LogLevel.DO_NOT_LOG) Log.d(TAG, "$url$endPoint\n${body.toString().toPrettyFormat()}")

        onMain { events.onChangeStatus(CallingState.LOADING) }
        synchronized(runningCalls) { runningCalls.add(call) }
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(c: Call<ResponseBody>, response: Response<ResponseBody>) {
                synchronized(runningCalls) { runningCalls.remove(call) }
                val text = (response.body() ?: response.errorBody())?.string()
                if (logLevel != LogLevel.DO_NOT_LOG) Log.d(TAG, "$url$endPoint ${response.code()}\n$text")
                val answer = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull()
                val status = answer?.get("Status")?.takeIf { it.isJsonObject }?.let {
                    gson.fromJson(it, AyanResponse.Status::class.java)
                }
                val code = status?.code
                // An answer that is not the envelope, or whose Parameters do not fit T, fails with
                // the HTTP status as its code.
                val unreadable = "HTTP_${response.code()}"
                when (code) {
                    null -> fail(FailureType.SERVER_ERROR, FailureRepository.REMOTE, unreadable, response.message())
                    SUCCESS_CODE -> runCatching { parse(type, answer?.get("Parameters")) }
                        .onSuccess {
                            val wrappedPackage = WrappedPackage(input, AyanResponse(status, it))
                            onMain {
                                events.onChangeStatus(CallingState.SUCCESSFUL)
                                events.onSuccess(wrappedPackage)
                            }
                        }
                        .onFailure {
                            fail(FailureType.SERVER_ERROR, FailureRepository.REMOTE, unreadable, it.message ?: it.toString())
                        }
                    LOGIN_REQUIRED_CODE -> fail(FailureType.LOGIN_REQUIRED, FailureRepository.REMOTE, code, status?.description ?: "")
                    else -> fail(FailureType.SERVER_ERROR, FailureRepository.REMOTE, code, status?.description ?: "")
                }
            }

            override fun onFailure(c: Call<ResponseBody>, t: Throwable) {
                // Still listed means cancelCalls did not cancel it (an OkHttp timeout also cancels).
                val canceledByUs = synchronized(runningCalls) { !runningCalls.remove(call) } && call.isCanceled
                if (logLevel != LogLevel.DO_NOT_LOG) Log.d(TAG, "$url$endPoint failed", t)
                if (canceledByUs) {
                    fail(
                        FailureType.CANCELED,
                        FailureRepository.LOCAL,
                        FailureType.CANCELED.name,
                        localMessage("درخواست لغو شد.", "The request was canceled.")
                    )
                } else {
                    fail(
                        FailureType.NO_INTERNET_CONNECTION,
                        FailureRepository.LOCAL,
                        FailureType.NO_INTERNET_CONNECTION.name,
                        localMessage("ارتباط با سرور برقرار نشد؛ اتصال اینترنت را بررسی کنید.", "No connection to the server; check the internet connection.")
                    )
                }
            }

            private fun fail(failureType: FailureType, failureRepository: FailureRepository, code: String, message: String) {
                val failure = Failure(failureType, failureRepository, code, message, reCallApi)
                onMain {
                    events.onChangeStatus(CallingState.FAILED)
                    events.onFailure(failure)
                }
            }
        })
    }

    /**
     * Messages made on the device follow the Accept-Language header; Persian unless it is "en".
     */
    private fun localMessage(persian: String, english: String): String =
        if (headers["Accept-Language"] == "en") english else persian

    /**
     * Absent or null Parameters, and any Parameters for a Void call, give null.
     */
    private fun <T> parse(type: TypeToken<T>, parameters: JsonElement?): T? {
        if (parameters == null || parameters.isJsonNull || type.rawType == Void::class.java) return null
        return gson.fromJson(parameters, type)
    }

    /**
     * Applies the finesdetail.backend property; a base URL always ends with '/' so the endpoint is
     * appended to it.
     */
    private fun backendUrl(baseUrl: String): String {
        val url = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
        val backend = System.getProperty(BACKEND_PROPERTY)?.takeIf { it.isNotBlank() } ?: return url
        val target = backend.toHttpUrl()
        return url.toHttpUrl().newBuilder()
            .scheme(target.scheme)
            .host(target.host)
            .port(target.port)
            .build()
            .toString()
    }

    /**
     * Built again only when timeout has changed since the last call.
     */
    @Synchronized
    private fun okHttpClient(): OkHttpClient {
        val client = okHttpClient
        if (client != null && okHttpClientTimeout == timeout) return client
        return NetworkingClient.getOkHttpInstance(
            userAgent ?: System.getProperty("http.agent") ?: "AyanNetworking",
            timeout,
            setNoProxy,
            networkInterceptor
        )!!.also {
            okHttpClient = it
            okHttpClientTimeout = timeout
        }
    }

    private fun runOnMain(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }

    internal interface AyanService {
        @POST
        fun post(@Url endPoint: String, @HeaderMap headers: Map<String, String>, @Body body: JsonObject): Call<ResponseBody>
    }
}
