/*
 * Iterates the values of a ChunkSource leaf by leaf. A NodeCursor walks the current leaf, and once
 * it runs out the next leaf is taken from a TreeNodeIterator.
 */
package unnamed;

import java.util.Iterator;

public final class ChunkIterator implements Iterator {
    public NodeCursor current;
    public int remaining;
    public final TreeNodeIterator source;

    public ChunkIterator(ChunkSource chunkSource) {
        TreeNodeIterator treeNodeIterator = new TreeNodeIterator(chunkSource);
        this.source = treeNodeIterator;
        this.current = new NodeCursor(treeNodeIterator.nextLeaf());
        this.remaining = chunkSource.count;
    }

    @Override
    public final boolean hasNext() {
        return this.remaining > 0;
    }

    @Override
    public final Object next() {
        if (!this.current.hasNext()) {
            this.current = new NodeCursor(this.source.nextLeaf());
        }
        // remaining starts at the source's count and alone decides hasNext; next itself never
        // checks it.
        this.remaining--;
        return this.current.value();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
