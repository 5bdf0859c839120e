package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * resumeWith delivers either success or failure through Result, and getContext exposes the CoroutineContext.
 */
public interface Continuation<T> {
    public fun getContext(): CoroutineContext

    public fun resumeWith(result: Result<T>)
}
