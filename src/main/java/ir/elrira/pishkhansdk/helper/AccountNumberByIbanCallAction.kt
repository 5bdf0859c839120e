/*
 * Defers one AyanApi call: the constructor only stores the arguments, and running the object as a
 * ClickCallback performs callSite with them.
 */
package ir.elrira.pishkhansdk.helper

import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.AyanCommonCallStatus
import ir.elrira.pishkhansdk.model.api.V3BankIbanInfo
import unnamed.ClickCallback

class AccountNumberByIbanCallAction(
    private val api: AyanApi,
    private val ayanCallStatus: AyanCallStatus<V3BankIbanInfo.Output>?,
    private val endPoint: String,
    private val input: Any?,
    private val identity: Any?,
    private val hasIdentity: Boolean,
    private val commonCallStatus: AyanCommonCallStatus?,
    private val baseUrl: String?
) : ClickCallback {
    override operator fun invoke() {
        // Each run builds a fresh output type token and reuses the stored arguments, so running it
        // twice makes two identical callSite calls.
        api.callSite(
            AccountNumberByIbanCallOutputType(),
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
