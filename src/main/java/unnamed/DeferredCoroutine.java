/*
 * Suspends a caller until this job finishes and then hands back its result. await reads the state:
 * a finished state is unboxed and returned, and a failed one has its cause rethrown unchecked.
 * Otherwise await suspends on a cancellable continuation that a completion handler resumes.
 */
package unnamed;

public final class DeferredCoroutine extends AbstractJob {
    public DeferredCoroutine(boolean active) {
        super(active);
    }

    public final Object await(ContinuationFrame frame) {
        Object value;
        do {
            value = getState();
            if (!(value instanceof IncompleteState)) {
                if (value instanceof FailedState) {
                    Throwable th = ((FailedState) value).cause;
                    throw DeferredCoroutine.<RuntimeException>sneakyThrow(th);
                }
                return StateUtils.unboxState(value);
            }
        } while (tryStart(value) < 0);
        SuspendedContinuation continuation = new SuspendedContinuation(ContinuationUtils.intercepted(frame), this);
        continuation.initCancellability();
        Disposable invokeOnCompletion = JobHelpers.invokeOnCompletion(this, true, new AwaitCompletionHandler(continuation));
        continuation.invokeOnCancellation(new CancellationAction(2, invokeOnCompletion));
        return continuation.getResult();
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
