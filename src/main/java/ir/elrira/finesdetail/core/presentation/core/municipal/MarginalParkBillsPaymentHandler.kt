/*
 * Keeps only MarginalParkBill items and passes the fragment their emptiness, the sum of their
 * header amounts and their header unique ids; items of other types are dropped.
 */
package ir.elrira.finesdetail.core.presentation.core.municipal

import ir.elrira.finesdetail.marginal_park.domain.MarginalParkBill

internal class MarginalParkBillsPaymentHandler(
    private val fragment: BaseMunicipalDetailFragment
) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        val bills = list.filterIsInstance<MarginalParkBill>()
        fragment.handlePaymentButton(
            isBillListIsEmpty = bills.isEmpty(),
            amount = bills.sumOf { it.header.amount },
            bills = bills.map { it.header.uniqueID }
        )
    }
}
