/*
 * Suspend function object whose call always throws NullPointerException.
 */
package unnamed

class PendingSuspendTask : suspend () -> Unit {

    override suspend fun invoke() {
        throw NullPointerException()
    }
}
