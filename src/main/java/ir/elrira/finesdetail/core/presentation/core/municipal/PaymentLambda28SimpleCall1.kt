/*
 * Acts as the status setup for a bills payment call. When invoked, it registers only a success
 * handler, which is given the same fragment.
 */
package ir.elrira.finesdetail.core.presentation.core.municipal

import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.finesdetail.core.presentation.extension.BillsPayment

class PaymentLambda28SimpleCall1(private val fragment: BaseMunicipalDetailFragment) : (AyanCallStatus<BillsPayment.Output>) -> Unit {
    override fun invoke(ayanCallStatus: AyanCallStatus<BillsPayment.Output>) {
        ayanCallStatus.success(PaymentLambda28SimpleCall1Success(fragment))
    }
}
