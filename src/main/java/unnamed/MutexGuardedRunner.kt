/*
 * Runs suspend blocks under one shared Mutex, either waiting for the lock or carrying on without
 * it, and exposes a counter read.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutexGuardedRunner(name: String) {

    val mutex = Mutex()

    val counter = CounterHolder(4)
    val scope = ServiceApi(22, ScopeConfig(2, null))

    fun getCount(): Int? {

        // Throws ClassCastException if counter.value is not an AtomicInteger.
        return (counter.value as AtomicInteger).get()
    }

    suspend fun withMutex(block: suspend () -> Any?): Any? {
        mutex.withLock {
            return block()
        }
    }

    suspend fun withLockOrSkip(function: suspend (Boolean) -> Any?): Any? {
        // tryLock does not wait, and function still runs when it returns false and is told so.
        val acquired = mutex.tryLock()
        return try {
            function(acquired)
        } finally {
            // Only release the lock when this call actually took it
            if (acquired) {
                mutex.unlock()
            }
        }
    }
}
