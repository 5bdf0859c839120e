/*
 * Thread factory built on the default factory, with two modes chosen by constructor. The String
 * constructor gives every thread that same name and wraps each task in PriorityRunnable with
 * argument 3. The no-argument constructor numbers threads from one shared counter.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final ThreadFactory delegate;
    /**
     * Holds a String in mode 0 and an AtomicInteger in mode 1; newThread casts it according to
     * type.
     */
    public final Serializable prefixOrCounter;
    public final int type;

    public NamedThreadFactory2() {
        this.type = 1;
        this.delegate = Executors.defaultThreadFactory();
        this.prefixOrCounter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int i = this.type;
        ThreadFactory threadFactory = this.delegate;
        Serializable serializable = this.prefixOrCounter;
        switch (i) {
            case 0:
                Thread thread = threadFactory.newThread(new PriorityRunnable(runnable, 3));
                thread.setName((String) serializable);
                return thread;
            default:
                AtomicInteger atomicInteger = (AtomicInteger) serializable;
                Thread numberedThread = threadFactory.newThread(runnable);
                // getAndIncrement keeps the numbers unique across threads; the first thread is
                // gads-1, the next gads-2.
                numberedThread.setName("gads-" + atomicInteger.getAndIncrement());
                return numberedThread;
        }
    }

    public NamedThreadFactory2(String str) {
        this.type = 0;
        this.delegate = Executors.defaultThreadFactory();
        this.prefixOrCounter = str;
    }
}
