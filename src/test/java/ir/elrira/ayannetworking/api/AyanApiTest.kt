/*
 * Each test sets the canned reply in answer, makes one call through a fresh AyanApi, runs the main
 * looper until a callback has fired, and then checks the callbacks, the order of CallingState
 * values and what the server received. A "G00000" status reaches success with parsed parameters,
 * "GD2824" reaches the call's own failure block, and "G00401" sent through simpleCall reaches the
 * AyanCommonCallStatus set on the api.
 */
package ir.elrira.ayannetworking.api

import android.app.Application
import android.os.Looper
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import ir.elrira.ayannetworking.ayanModel.Failure
import ir.elrira.ayannetworking.ayanModel.FailureRepository
import ir.elrira.ayannetworking.ayanModel.FailureType
import ir.elrira.ayannetworking.ayanModel.LogLevel
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * AyanApi against a local server that answers every POST with `answer`; the base URL names a host
 * that does not exist, so each call also checks the finesdetail.backend setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AyanApiTest {
    /**
     * The property names are written exactly as the JSON keys that the assertions read and that
     * the reply carries.
     */
    class EchoInput(val MobileNumber: String)
    class EchoOutput(val Name: String, val Count: Int)

    private lateinit var server: HttpServer
    /**
     * answer must be set before the call; requestPath and requestBody are written on the server's
     * thread and read only after waitFor returns.
     */
    private var answer = ""
    private var requestPath = ""
    private var requestBody = ""

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port, which is read back through
        // server.address.port when the property is set.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requestPath = exchange.requestURI.path
            requestBody = exchange.requestBody.readBytes().decodeToString()
            // The length passed to sendResponseHeaders is the byte count of the body, not its
            // character count.
            val bytes = answer.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // This has to be set before api() builds a client, so every request goes to this server.
        System.setProperty("finesdetail.backend", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun tearDown() {
        // Clearing it keeps later tests in the same JVM from reaching a server that has been
        // stopped.
        System.clearProperty("finesdetail.backend")
        server.stop(0)
    }

    /**
     * The path of the base URL is kept, so "v1/Echo" arrives as "/webservices/core.svc/v1/Echo";
     * the token comes from the lambda.
     */
    private fun api() = AyanApi(
        RuntimeEnvironment.getApplication(),
        { "user-token" },
        "https://core.api.example/webservices/core.svc/",
        timeout = 10L,
        headers = hashMapOf("Accept-Language" to "fa"),
        logLevel = LogLevel.DO_NOT_LOG
    )

    /**
     * Handlers are posted to the main looper, which Robolectric runs only when idled.
     */
    private fun waitFor(done: () -> Boolean) {
        // After ten seconds the loop gives up without throwing, and the assertions that follow
        // then fail on null values.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // idle runs the handlers already posted; the sleep gives the client's thread time to
            // post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun successEnvelopeReachesSuccessWithParsedParameters() {
        answer = """{"Status":{"Code":"G00000","Description":"OK"},"Parameters":{"Name":"Ali","Count":3}}"""
        var output: EchoOutput? = null
        val states = mutableListOf<CallingState>()

        api().ayanCall<EchoOutput>(AyanCallStatus {
            success { output = it.response?.parameters }
            changeStatus { states += it }
        }, "v1/Echo", EchoInput("09120000000"))
        waitFor { output != null }

        assertEquals("Ali", output?.Name)
        assertEquals(3, output?.Count)
        assertEquals(listOf(CallingState.LOADING, CallingState.SUCCESSFUL), states)
        assertEquals("/webservices/core.svc/v1/Echo", requestPath)
        val sent = JsonParser.parseString(requestBody).asJsonObject
        assertEquals("user-token", sent["Identity"].asJsonObject["Token"].asString)
        assertEquals("09120000000", sent["Parameters"].asJsonObject["MobileNumber"].asString)
    }

    @Test
    fun otherCodeReachesFailureWithCodeAndMessage() {
        answer = """{"Status":{"Code":"GD2824","Description":"Wait before asking again"}}"""
        var failure: Failure? = null

        // A null input is still sent, and the request path is the endpoint name joined to the base
        // path.
        api().ayanCall<EchoOutput>(AyanCallStatus { failure { failure = it } }, "CarTaxRegistration", null)
        waitFor { failure != null }

        assertEquals(FailureType.SERVER_ERROR, failure?.failureType)
        assertEquals(FailureRepository.REMOTE, failure?.failureRepository)
        assertEquals("GD2824", failure?.failureCode)
        assertEquals("Wait before asking again", failure?.failureMessage)
        assertEquals("/webservices/core.svc/CarTaxRegistration", requestPath)
    }

    @Test
    fun simpleCallLeavesFailureAndStateToTheCommonStatus() {
        answer = """{"Status":{"Code":"G00401","Description":"Token expired"}}"""
        var failure: Failure? = null
        val states = mutableListOf<CallingState>()
        val api = api()
        // simpleCall is given no failure block, so the failure and the state changes reach only
        // these handlers.
        api.commonCallStatus = AyanCommonCallStatus {
            it.failure { f -> failure = f }
            it.changeStatus { state -> states += state }
        }

        api.simpleCall<EchoOutput>("v1/Echo", EchoInput("09120000000")) { }
        waitFor { failure != null }

        assertEquals(FailureType.LOGIN_REQUIRED, failure?.failureType)
        assertEquals(listOf(CallingState.LOADING, CallingState.FAILED), states)
    }
}
