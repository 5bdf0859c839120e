/*
 * Walks a CachingIterable, which keeps the elements already drawn from its single underlying
 * iterator in a shared ArrayList. Each CachingIterator holds only its own position, so it replays
 * cached elements before pulling new ones.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CachingIterator
implements Iterator {
    public final CachingIterable source;
    public int position;

    public CachingIterator(CachingIterable iterable) {
        this.source = iterable;
        this.position = 0;
    }

    @Override
    public final boolean hasNext() {
        int current = this.position;
        CachingIterable iterable = this.source;
        return current < iterable.cache.size() || iterable.iterator.hasNext();
    }

    @Override
    public final Object next() {
        int current = this.position;
        CachingIterable iterable = this.source;
        ArrayList cache = iterable.cache;
        if (current >= cache.size()) {
            // Pull the next element from the underlying iterator into the cache
            cache.add(iterable.iterator.next());
            // After the append, the recursive call sees position below size and returns the new
            // element. For example, position 3 with 3 cached elements pulls a fourth, returns
            // index 3 and sets position to 4.
            return this.next();
        }
        int index = this.position;
        this.position = index + 1;
        return cache.get(index);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
