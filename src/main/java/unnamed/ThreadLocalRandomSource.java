/*
 * Provides the kotlin Random wrapper with the calling thread's ThreadLocalRandom instance.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends kotlin.random.AbstractPlatformRandom {
    @Override
    public final Random getImpl() {
        // Looked up on every call, so each thread gets its own generator and no generator is
        // shared between threads.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
