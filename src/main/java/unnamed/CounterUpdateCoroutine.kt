/*
 * Increments the repository's atomic counter, stores the new value in state, writes data, then
 * optionally posts an event.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

private suspend fun updateCounter(writer: FileWriter, state: IntHolder, repository: EventHub, data: Any?, dispatch: Boolean) {
    val counter = (repository.counters().counter.value as AtomicInteger).incrementAndGet()
    state.value = counter
    writer.writeFile(data)
    if (dispatch) {
        // A null data gives a hash of 0 in the payload.
        repository.bus.post(EventPayload(data?.hashCode() ?: 0, state.value, data))
    }
}
