/*
 * Wraps a flow collector in one of two modes chosen by constructor. Mode 0 forwards every value
 * and stores any thrown error in the holder before rethrowing it. Mode 1 forwards values only
 * while a suspending predicate returns true, and ends collection with CollectionAbortedException
 * on the first false.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowWrapper : FlowCollector<Any?> {
    val mode: Int
    val delegate: FlowCollector<Any?>
    val payload: Any

    constructor(delegate: FlowCollector<Any?>, payload: ObjectHolder) {
        mode = 0
        this.delegate = delegate
        this.payload = payload
    }

    constructor(payload: suspend (Any?) -> Boolean, delegate: FlowCollector<Any?>) {
        mode = 1
        this.delegate = delegate
        this.payload = payload
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                try {
                    delegate.emit(value)
                } catch (th: Throwable) {
                    (payload as ObjectHolder).value = th
                    // Rethrowing keeps the failure propagating while the holder keeps a reference
                    // to it.
                    throw th
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val predicate = payload as suspend (Any?) -> Boolean
                if (predicate.invoke(value)) {
                    delegate.emit(value)
                } else {
                    throw CollectionAbortedException(this)
                }
            }
        }
    }
}
