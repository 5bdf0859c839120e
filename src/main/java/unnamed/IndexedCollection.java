/*
 * An abstract iterable with positional size, get and set; get returns Object while set accepts
 * only ListItem values.
 */
package unnamed;

import java.util.Iterator;

public abstract class IndexedCollection implements Iterable, IterableMarker {
    @Override
    public abstract Iterator iterator();

    public abstract int size();

    public abstract Object get(int index);

    public abstract void set(int index, ListItem value);
}
