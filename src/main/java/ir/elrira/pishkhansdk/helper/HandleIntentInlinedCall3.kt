/*
 * Holds every argument of one GetUserData request so the request can be started later by invoking
 * this zero-argument function. Each invoke makes a new callSite call with the same captured
 * values.
 */
package ir.elrira.pishkhansdk.helper

import com.google.gson.reflect.TypeToken
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.AyanCommonCallStatus
import ir.elrira.pishkhansdk.model.api.GetUserData
import kotlin.jvm.internal.Lambda

// Performs the deferred API call with a type token for GetUserData.Output
class HandleIntentInlinedCall3(
	private val api: AyanApi,
    private val ayanCallStatus: AyanCallStatus<GetUserData.Output>,
	private val endPoint: String,
	private val input: Any?,
	private val identity: Any?,
	private val hasIdentity: Boolean,
	private val commonCallStatus: AyanCommonCallStatus?,
	private val baseUrl: String?
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The anonymous TypeToken subclass keeps GetUserData.Output at runtime despite erasure, so
        // the response can be parsed into that type.
        api.callSite<GetUserData.Output>(
            object : TypeToken<GetUserData.Output>() {

            },
            ayanCallStatus,
            endPoint,
            input,
            identity,
            hasIdentity,
            commonCallStatus,
            baseUrl
        )
    }
}
