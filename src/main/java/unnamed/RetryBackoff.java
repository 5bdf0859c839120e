package unnamed;

/**
 * Computes the absolute time of the next retry for a RetryConfig, starting at attempt 1 and
 * computing nextDelayTime once at construction.
 */
public final class RetryBackoff {
    public int attempt;
    public final RetryConfig owner;
    public long nextDelayTime;

    public RetryBackoff(RetryConfig retryConfig) {
        this.owner = retryConfig;
        this.attempt = 1;
        this.nextDelayTime = computeNextTime();
    }

    public final long computeNextTime() {
        RetryConfig retryConfig = this.owner;
        CollectionUtils.requireNonNull(retryConfig);
        long delay = (Long) RetryFlags.INITIAL_DELAY.get(null);
        long maxDelay = (Long) RetryFlags.MAX_DELAY.get(null);
        // Doubles the delay for each earlier attempt, stopping once the maximum is reached
        for (int i = 1; i < this.attempt; i++) {
            delay += delay;
            if (delay >= maxDelay) {
                break;
            }
        }
        ((AdapterUtil) retryConfig.getClock()).getClass();
        // With an initial delay of 1000 and a maximum of 5000, attempt 3 gives 4000 and attempt 4
        // caps at 5000; the result is added to the current time in milliseconds.
        return Math.min(delay, maxDelay) + System.currentTimeMillis();
    }
}
