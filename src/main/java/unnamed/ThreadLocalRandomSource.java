package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends m2 {
    @Override
    public final Random c() {
        // Belongs to the calling thread and must not be handed to other threads.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
