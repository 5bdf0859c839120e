/*
 * Takes a successful V3BankIbanInfo response, pulls out its output parameters and, when they
 * exist, runs the output's prerequisite check against the active activity, handing the result
 * callback and flag on to the prerequisites handler.
 */
package ir.elrira.pishkhansdk.helper

import ir.elrira.ayannetworking.api.WrappedPackage
import ir.elrira.pishkhansdk.model.api.V3BankIbanInfo
import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel
import unnamed.AccountNumberByIbanPrerequisitesHandler

class AccountNumberByIbanSuccessHandler(private val input: BaseInputModel,private val handleResultCallback: (result: Any?) -> Unit, private val apiCalledFromTransactionsFragment : Boolean) : (WrappedPackage<*, V3BankIbanInfo.Output>) -> Unit {
    override fun invoke(wp: WrappedPackage<*, V3BankIbanInfo.Output>) {
        val output = wp.response?.parameters
        // If either the response or its parameters is null, the flow stops here and
        // handleResultCallback is never called.
        if (output != null) {
            output.checkPrerequisites(
                activeActivity = PishkhanSDK.whyGoogleActivity,
                input = input,
                handler = AccountNumberByIbanPrerequisitesHandler(handleResultCallback, output,apiCalledFromTransactionsFragment)
            )
        }
    }
}
