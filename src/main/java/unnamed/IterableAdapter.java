/*
 * Presents four kinds of source as one Iterable and picks, by kind, how to obtain a fresh iterator
 * on each call.
 */
package unnamed;

import java.util.Iterator;

public final class IterableAdapter implements Iterable<Object>, MappedMarker {

    public final int kind;
    public final Object value;

    public IterableAdapter(int kind, Object value){
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Iterator iterator() {
        // Kind 0 expects an Object[], kind 1 a function that produces an Iterator, and kind 2 a
        // SequenceSource. Any other kind treats value as an ElementContainer. A value of the wrong
        // type fails the cast with ClassCastException.
        switch (kind) {
            case 0:
                return ArrayIterators.iterator((Object[]) this.value);
            case 1:
                return new IteratorWrapper((Iterator) ((NoArgFunction) this.value).invoke());
            case 2:
                return ((SequenceSource) this.value).iterator();
            default:
                return new ContainerIterator((ElementContainer) this.value);
        }
    }

}
