package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

class HttpStatusChecker(
    private val function: suspend (Any?) -> Any?
) {

    suspend fun check(response: StatusResponse): Any? {
        val status = response.statusCode

        // Accept success or 304 (cached)
        if ((status !in 200..299) && status != 304) {
            // The message carries the code, e.g. "HTTP 404"; redirects other than 304 also fail.
            throw HttpStatusException("HTTP ${response.statusCode}")
        }

        return function(response)
    }


    suspend fun markEnabled(prefs: PreferenceMap): PreferenceMap {
        // The flag is set on the function's result, not on the map passed in.
        val result = function(prefs) as PreferenceMap
        // Set the flag on the returned preferences
        (result.flag.value as AtomicBoolean).set(true)
        return result
    }

    suspend fun copyMap(prefs: PreferenceMap): PreferenceMap {
        // Hand a copy of the values to the function
        return PreferenceMap(
            LinkedHashMap(prefs.asMap()),
            false
        ).also {
            function(it)
        }
    }
}
