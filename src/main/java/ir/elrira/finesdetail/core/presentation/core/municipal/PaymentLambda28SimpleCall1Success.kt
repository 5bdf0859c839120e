/*
 * On a successful bills payment, takes redirectLink from the response parameters and opens it with
 * the fragment's activity. If the response, the parameters or the link is null, nothing happens.
 */
package ir.elrira.finesdetail.core.presentation.core.municipal

import ir.elrira.ayannetworking.api.WrappedPackage
import ir.elrira.finesdetail.core.presentation.extension.BillsPayment

import util.LinkUtils

class PaymentLambda28SimpleCall1Success(private val fragment: BaseMunicipalDetailFragment) : (WrappedPackage<*, BillsPayment.Output>) -> Unit {
    override fun invoke(it: WrappedPackage<*, BillsPayment.Output>) {
        it.response?.parameters?.redirectLink?.let {
            LinkUtils.openLink(it, fragment.activity)
        }
    }
}
