/*
 * Runnable that calls its target's execute when run; both branches of the kind switch make the
 * same call, so every kind value behaves alike.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final DeferredTarget target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                this.target.execute();
                return;
            }
            default: {
                this.target.execute();
            }
        }
    }

    public DeferredRunnable(final DeferredTarget target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
