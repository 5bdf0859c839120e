package unnamed

import kotlin.coroutines.CoroutineContext as Sink

/**
 * resumeWith delivers either success or failure through Result, and getContext exposes the Sink.
 */
public interface Continuation<T> {
    public fun getContext(): Sink

    public fun resumeWith(result: Result<T>)
}
