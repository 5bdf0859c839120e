/*
 * Holds one conflated value. emit replaces it, and each collector receives the latest value
 * whenever it differs from the last one that collector saw. Every collector claims a slot under
 * the object's lock and releases it in finally. A slot's atomic state is null when free, NONE when
 * idle, PENDING when an update is waiting, or a suspended continuation. updateState swaps the
 * value under the lock, then walks the slots outside it to wake collectors. The parity of version
 * ensures only one updater walks at a time.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

class StateFlowImpl(initialState: Any) : Flow<Any?>, FusibleFlowSource, FlowCollector<Any?> {
    @Volatile
    private var _state: Any = initialState
    /**
     * Starts at size 2 and doubles when full. A slot counts as free when its state reference holds
     * null.
     */
    var slots: Array<StateSlot?>? = null
    /**
     * Even while idle, odd while an updater is walking the slots.
     */
    var version: Int = 0

    // number of slots currently in use
    var stateOffset: Int = 0
    /**
     * Where the next free-slot search starts; it resets to 0 once no slots are in use.
     */
    var slotIndex: Int = 0
    override suspend fun emit(value: Any?) {
        // null cannot be stored in _state, so it is mapped to the NULL marker. A null
        // expectedState makes the update unconditional.
        updateState(null, value ?: NullMarker.NULL)
    }

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        val slot = synchronized(this) {
            val current = this.slots
            val currentSlots: Array<StateSlot?> = if (current == null) {
                arrayOfNulls<StateSlot>(2).also { this.slots = it }
            } else if (stateOffset >= current.size) {
                current.copyOf(current.size * 2).also { this.slots = it }
            } else {
                current
            }
            var index = slotIndex
            var candidate: StateSlot
            do {
                var existing = currentSlots[index]
                if (existing == null) {
                    existing = StateSlot()
                    currentSlots[index] = existing
                }
                candidate = existing
                index++
                if (index >= currentSlots.size) {
                    index = 0
                }
                val free = candidate.state.get() == null
            } while (!free)
            // Marking the slot NONE inside the lock keeps another collector from claiming it.
            candidate.state.set(SlotSymbols.NONE)
            slotIndex = index
            stateOffset++
            candidate
        }
        try {
            val job = coroutineContext[Job]
            var oldState: Any? = null
            while (true) {
                val newState = this._state
                job?.ensureActive()
                // The null oldState forces the first value out. After that, only values that
                // differ by equals are emitted, and intermediate updates can be skipped.
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === NullMarker.NULL) null else newState)
                    oldState = newState
                }
                // wait until updateState marks this slot as pending
                val previous = slot.state.getAndSet(SlotSymbols.NONE)!!
                if (previous !== SlotSymbols.PENDING) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        val reference = slot.state
                        // Installs the continuation only if the slot is still idle. If an updater
                        // set PENDING in the meantime, the collector resumes immediately instead
                        // of missing the update.
                        while (!reference.compareAndSet(SlotSymbols.NONE, cont)) {
                            if (reference.get() !== SlotSymbols.NONE) {
                                cont.resumeWith(Result.success(Unit))
                                break
                            }
                        }
                    }
                }
            }
        } finally {
            // Running in finally frees the slot on cancellation or when the collector throws.
            releaseSlot(slot)
        }
    }

    fun releaseSlot(nt: StateSlot) {
        synchronized(this) {
            stateOffset -= 1
            if (stateOffset == 0) {
                slotIndex = 0
            }
            nt.state.set(null)
        }
    }

    val value: Any?
        get() {
            val r0 = this._state
            val v = NullMarker.NULL
            return if (r0 !== v) {
                r0
            } else {
                null
            }
        }

    fun updateState(expectedState: Any?, newState: Any): Boolean {
        var localVersion = 0
        var currentSlots: Array<StateSlot?>? = null
        synchronized(this) {
            val type = this._state
            // With a non-null expectedState this acts as compare-and-set by equals and returns
            // false on a mismatch.
            if (expectedState != null && type != expectedState) {
                return false
            }
            // Setting an equal value changes nothing and notifies no one.
            if (type == newState) {
                return true
            }
            this._state = newState
            val i = this.version
            // an odd version means another thread is already notifying the slots
            if (i and 1 != 0) {
                // Adding 2 keeps the version odd and makes the running updater do another pass.
                this.version += 2
                return true
            }
            // For example, version 4 becomes 5 during the walk and 6 when it finishes.
            localVersion = i + 1
            this.version = localVersion
            currentSlots = this.slots
        }
        while (true) {
            val snapshot = currentSlots
            if (snapshot != null) {
                for (element in snapshot) {
                    if (element != null) {
                        val reference = element.state
                        slotLoop@ while (true) {
                            val obj: Any? = reference.get()
                            if (obj == null) {
                                break
                            }
                            // PENDING means the collector has not consumed the previous signal
                            // yet, so nothing more is needed.
                            if (obj === SlotSymbols.PENDING) {
                                break
                            }
                            val sym = SlotSymbols.NONE
                            if (obj === sym) {
                                do {
                                    if (reference.compareAndSet(obj, SlotSymbols.PENDING)) {
                                        break@slotLoop
                                    }
                                } while (reference.get() === obj)
                                continue
                            }
                            // Any other object is a suspended collector. Resetting to NONE before
                            // resuming means its next wait starts clean.
                            do {
                                if (reference.compareAndSet(obj, sym)) {
                                    @Suppress("UNCHECKED_CAST")
                                    (obj as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
                                    break@slotLoop
                                }
                            } while (reference.get() === obj)
                        }
                    }
                }
            }
            synchronized(this) {
                val r9 = this.version
                // No update arrived during the pass, so the version becomes even and the walk
                // ends. If another updater moved 5 to 7, the walk repeats with fresh slots and
                // finishes at 8.
                if (r9 == localVersion) {
                    this.version = localVersion + 1
                    return true
                }
                currentSlots = this.slots
                localVersion = r9
            }
        }
    }

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<Any?> {
        // Returns this unchanged for capacity 0, 1 or -2 with DROP_OLDEST, or for 0 or -3 with
        // SUSPEND. Every other combination is wrapped in BufferedFlowOperator.
        if ((capacity < 0 || capacity >= 2) && capacity != -2 || onBufferOverflow != BufferOverflow.DROP_OLDEST) {
            if ((capacity != 0 && capacity != -3) || onBufferOverflow != BufferOverflow.SUSPEND) {
                return BufferedFlowOperator(this, context, capacity, onBufferOverflow)
            }
            return this
        }
        return this
    }
}
