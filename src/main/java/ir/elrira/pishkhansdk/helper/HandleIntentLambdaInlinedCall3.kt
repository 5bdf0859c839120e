/*
 * Captures the endpoint, input, identity, common status and base URL of a GetUserData request
 * whose status allows a null output. Each invoke passes them unchanged to callSite.
 */
package ir.elrira.pishkhansdk.helper

import com.google.gson.reflect.TypeToken
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.AyanCommonCallStatus
import ir.elrira.pishkhansdk.model.api.GetUserData
import kotlin.jvm.internal.Lambda

// Performs the deferred API call with a type token for GetUserData.Output
class HandleIntentLambdaInlinedCall3 constructor(
	private val api: AyanApi,
	private val ayanCallStatus: AyanCallStatus<GetUserData.Output?>,
	private val endPoint: String,
	private val input: Any?,
	private val identity: Any?,
	private val hasIdentity: Boolean,
	private val commonCallStatus: AyanCommonCallStatus?,
	private val baseUrl: String?,
) : Lambda<Unit>(0), () -> Unit {
	override fun invoke() {
		// The token's type argument is nullable to match the status's GetUserData.Output?
		// parameter.
		api.callSite<GetUserData.Output?>(
			object : TypeToken<GetUserData.Output?>() {},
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
