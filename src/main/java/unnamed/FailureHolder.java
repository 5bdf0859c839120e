package unnamed;

/**
 * Holds the {@code Throwable} that caused a failure.
 */
public final class FailureHolder {
  public final Throwable cause;

  static {
    new FailureHolder(new FutureFailure("Failure occurred while trying to finish a future."));
  }

  public FailureHolder(Throwable cause) {
    boolean enabled = BuildFlags.ENABLED;
    // Throws NullPointerException when cause is null.
    cause.getClass();
    // Assigned only after the null check above, so cause is never null.
    this.cause = cause;
  }
}
