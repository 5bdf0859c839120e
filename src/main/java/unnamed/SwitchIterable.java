/*
 * Iterable over several source shapes chosen by kind: an array, an Iterable, an Iterator used as
 * is, or a helper iterator for kinds 2, 4 and anything else.
 */
package unnamed;

import java.util.Iterator;

public final class SwitchIterable implements SourceIterable {
    public final Object source;
    public final int kind;

    public SwitchIterable(int kind, Object obj) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                return new ArrayIterator((Object[]) obj);
            case 1:
                return ((Iterable) obj).iterator();
            case 2:
                return new NodeIterator(this);
            case 3:
                // Kind 3 hands back the same iterator on every call, so a second pass continues
                // where the first stopped.
                return (Iterator) obj;
            case 4:
                return new ReadonlyIterator(0, obj);
            default:
                return new DefaultIterator(this);
        }
    }
}
