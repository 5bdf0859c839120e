/*
 * Receives the status object of a V3BankIbanInfo call and registers a success handler on it,
 * carrying the input, the result callback and the transactions-fragment flag forward.
 */
package ir.elrira.pishkhansdk.helper

import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.pishkhansdk.model.api.V3BankIbanInfo
import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel

class AccountNumberByIbanStatusHandler(private val input: BaseInputModel,private val handleResultCallback: (result: Any?) -> Unit, private val apiCalledFromTransactionsFragment : Boolean) : (AyanCallStatus<V3BankIbanInfo.Output>) -> Unit {
    override fun invoke(status: AyanCallStatus<V3BankIbanInfo.Output>) {
        // Only the success branch is registered here.
        status.success(AccountNumberByIbanSuccessHandler(input,handleResultCallback,apiCalledFromTransactionsFragment))
    }
}
