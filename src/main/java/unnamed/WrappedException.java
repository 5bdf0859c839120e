package unnamed;

/**
 * Holds only a cause. Throwable(Throwable) takes the message from cause.toString() when the cause
 * is non-null.
 */
public final class WrappedException extends Exception {
    public WrappedException(Throwable th) {
        super(th);
    }
}
