/*
 * The confirm action of the payment warning dialog: it pays the given bills, unless the bill list
 * is null.
 */
package ir.elrira.finesdetail.core.presentation.core.municipal

internal class PaymentWarningConfirm(
    private val bills: List<String>?,
    private val fragment: BaseMunicipalDetailFragment
) : () -> Unit {
    override fun invoke() {
        bills?.let(fragment::payment)
    }
}
