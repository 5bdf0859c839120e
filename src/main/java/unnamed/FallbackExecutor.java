/*
 * Wraps another Executor so a RejectedExecutionException from the delegate goes to the
 * ErrorHandler rather than the caller.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class FallbackExecutor implements Executor {
    public final Executor delegate;
    public final ErrorHandler errorHandler;

    public FallbackExecutor(Executor delegate, ErrorHandler errorHandler) {
        this.delegate = delegate;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void execute(Runnable command) {
        try {
            delegate.execute(command);
        } catch (RejectedExecutionException e) {
            errorHandler.handle(e);
        }
    }
}
