package unnamed;

/**
 * Holds only a cause. Throwable(Throwable) takes the message from cause.toString() when the cause
 * is non-null.
 * Carries an int type code with the causing exception.
 */
public final class WrappedException extends Exception {
    /** The type code given with the cause; 0 when none was given. */
    public final int type;

    public WrappedException(Throwable th) {
        super(th);
        this.type = 0;
    }

	public WrappedException(int type, Exception e) {
		super(e);
		this.type = type;
	}
}
