/*
 * A list handler that ignores its input, for places that need one.
 */
package ir.elrira.finesdetail.core.presentation.core.municipal

internal object NoOpListHandler : (List<*>) -> Unit {
    override fun invoke(list: List<*>) = Unit
}
