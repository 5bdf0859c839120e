/*
 * A no-argument action that does nothing, for places that require a callback.
 */
package ir.elrira.finesdetail.core.presentation.core.municipal

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
