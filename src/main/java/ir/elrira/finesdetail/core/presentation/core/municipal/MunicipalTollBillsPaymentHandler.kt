/*
 * Keeps only MunicipalityCarTollBills.Result items and passes their emptiness, amount total and
 * unique ids to the fragment's payment button setup; for example, amounts 1000 and 2500 give 3500.
 */
package ir.elrira.finesdetail.core.presentation.core.municipal

import ir.elrira.pishkhansdk.model.api.MunicipalityCarTollBills

internal class MunicipalTollBillsPaymentHandler(
    private val fragment: BaseMunicipalDetailFragment
) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        val bills = list.filterIsInstance<MunicipalityCarTollBills.Result>()
        fragment.handlePaymentButton(
            isBillListIsEmpty = bills.isEmpty(),
            amount = bills.sumOf { it.amount },
            bills = bills.map { it.uniqueID }
        )
    }
}
