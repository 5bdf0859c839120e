package unnamed;

/**
 * Unchecked exception that only carries a given throwable as its cause.
 */
public class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(Throwable th) {
        super(th);
    }
}
