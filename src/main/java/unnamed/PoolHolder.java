/*
 * Four static instances, each built with the same argument 16 passed to the ArrayChecks base, for
 * shared use.
 */
package unnamed;

public final class PoolHolder extends ArrayChecks {
    public static final PoolHolder FIRST_POOL = new PoolHolder(16);
    public static final PoolHolder SECOND_POOL = new PoolHolder(16);
    public static final PoolHolder THIRD_POOL = new PoolHolder(16);
    public static final PoolHolder FOURTH_POOL = new PoolHolder(16);

    public PoolHolder(int i) {
        super(i);
    }
}
