/*
 * Keeps only TrafficFinesCar.TrafficFineResult items and passes their emptiness, amount total and
 * unique ids to the fragment's payment button setup; with no matches, the total is 0.
 */
package ir.elrira.finesdetail.core.presentation.core.municipal

import ir.elrira.pishkhansdk.model.api.TrafficFinesCar

internal class TrafficFineBillsPaymentHandler(
    private val fragment: BaseMunicipalDetailFragment
) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        val bills = list.filterIsInstance<TrafficFinesCar.TrafficFineResult>()
        fragment.handlePaymentButton(
            isBillListIsEmpty = bills.isEmpty(),
            amount = bills.sumOf { it.amount },
            bills = bills.map { it.uniqueID }
        )
    }
}
