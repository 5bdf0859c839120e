/*
 * Builds threads by the kind set at construction: 0 wraps the runnable in a PriorityRunnable on a
 * thread named "glide-active-resources", 1 gives a plain WorkerThread, and any other kind gives a
 * WorkerThread named "fonts-androidx".
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                return new Thread(new PriorityRunnable(runnable, 0), "glide-active-resources");
            case 1:
                return new WorkerThread(runnable);
            default:
                return new WorkerThread(runnable, "fonts-androidx", 2);
        }
    }
}
