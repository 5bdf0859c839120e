/*
 * Key-set view of a multimap whose backing map holds a value collection per key. Lookups,
 * equality, hashing and size go straight to the map or its key set. Removal also empties the
 * removed key's collection and subtracts its size from the multimap's totalSize, so that count
 * stays in step. clear removes keys one by one through the iterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MultimapKeySet extends BaseKeySet {

    public final MapMultimap multimap;
    public final Map map;

    public MultimapKeySet(MapMultimap multimap, Map map) {
        this.multimap = multimap;
        map.getClass();
        this.map = map;
    }

    @Override
    public final void clear() {
        Iterator iterator = iterator();
        while (((KeySetIterator) iterator).hasNext()) {
            ((KeySetIterator) iterator).next();
            ((KeySetIterator) iterator).remove();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || this.map.keySet().equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // Iterates map entries, wrapped in a KeySetIterator so callers see keys and can remove
        // through it.
        Iterator iterator = this.map.entrySet().iterator();
        return new KeySetIterator(this, iterator);
    }

    @Override
    public final boolean remove(Object obj) {
        Collection values = (Collection) this.map.remove(obj);
        if (values == null) {
            return false;
        }
        // Returns true only if the key had values: a key mapped to an empty collection is still
        // removed but reports false, and totalSize drops by 0.
        int size = values.size();
        values.clear();
        this.multimap.totalSize -= size;
        return size > 0;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
