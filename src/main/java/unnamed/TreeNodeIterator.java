/*
 * Walks the leaves of a binary concatenation tree from left to right, in one of two modes fixed by
 * the constructor: id 1 for RopeNode trees using an ArrayDeque, and id 0 for ArrayRope trees using
 * a Stack. Each constructor pushes the left spine and starts at the leftmost leaf. Each next
 * returns the pending leaf and then advances by popping a concat node and descending to the
 * leftmost leaf of its right child, pushing the concat nodes it passes. Empty leaves met while
 * advancing are skipped, and nextNode becomes null once the stack runs out.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Stack;

/**
 * 树节点迭代器
 */
public final class TreeNodeIterator implements Iterator {
    public final AbstractCollection stack;
    /**
     * The leaf that next will return; null means iteration has ended.
     */
    public Iterable nextNode;
    public final int id;

    @Override
    public final Object next() {
        switch (id) {
            case 1:
                return nextBranch();
            default:
                return nextLeaf();
        }
    }

    @Override
    public final boolean hasNext() {
        switch (id) {
            case 1:
                return nextNode != null;
            default:
                return nextNode != null;
        }
    }

    @Override
    public final void remove() {
        switch (id) {
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public RopeLeaf nextBranch() {
        ArrayDeque deque = (ArrayDeque) this.stack;
        RopeLeaf current = (RopeLeaf) this.nextNode;
        RopeLeaf following = null;
        if (current != null) {
            // deque is null when the root was a single leaf, so the first call returns that leaf
            // and ends iteration.
            while (deque != null && !deque.isEmpty()) {
                RopeNode node;
                RopeConcat concat;
                // For root A(B(L1, L2), L3), the stack starts as [A, B] with L1 pending. Returning
                // L1 pops B and takes L2; returning L2 pops A and takes L3; returning L3 finds the
                // stack empty and sets nextNode to null.
                for (node = ((RopeConcat) deque.pop()).right; node instanceof RopeConcat; node = concat.left) {
                    concat = (RopeConcat) node;
                    deque.push(concat);
                }
                RopeLeaf leaf = (RopeLeaf) node;
                // A leaf of size 0 is skipped, and the loop pops the next ancestor.
                if (leaf.size() != 0) {
                    following = leaf;
                    break;
                }
            }
            this.nextNode = following;
            return current;
        }
        IteratorErrors.throwNoSuchElement();
        return null;
    }

    public ArrayRopeLeaf nextLeaf() {
        Stack stack = (Stack) this.stack;
        ArrayRopeLeaf current = (ArrayRopeLeaf) this.nextNode;
        ArrayRopeLeaf following = null;
        if (current != null) {
            while (!stack.isEmpty()) {
                ArrayRope node;
                ArrayRopeConcat concat;
                for (node = ((ArrayRopeConcat) stack.pop()).right; node instanceof ArrayRopeConcat; node = concat.left) {
                    concat = (ArrayRopeConcat) node;
                    stack.push(concat);
                }
                ArrayRopeLeaf leaf = (ArrayRopeLeaf) node;
                // Leaves with no elements are skipped here, just as in nextBranch.
                if (leaf.elements.length != 0) {
                    following = leaf;
                    break;
                }
            }
            this.nextNode = following;
            return current;
        }
        IteratorErrors.throwNoSuchElement();
        return null;
    }

    public TreeNodeIterator(RopeNode root) {
        this.id = 1;
        // A root that is not a concat is taken as the only leaf, and no stack is created.
        if (root instanceof RopeConcat) {
            RopeConcat concat = (RopeConcat) root;
            // Initial capacity is taken from the root's depth.
            ArrayDeque arrayDeque = new ArrayDeque(concat.depth);
            this.stack = arrayDeque;
            arrayDeque.push(concat);
            RopeNode node;
            RopeConcat child;
            for (node = concat.left; node instanceof RopeConcat; node = child.left) {
                child = (RopeConcat) node;
                arrayDeque.push(child);
            }
            this.nextNode = (RopeLeaf) node;
        } else {
            this.stack = null;
            this.nextNode = (RopeLeaf) root;
        }
    }

    public TreeNodeIterator(ArrayRope rope) {
        this.id = 0;
        Stack pending = new Stack();
        this.stack = pending;
        // Pushes each concat on the left spine; the loop ends with rope at the leftmost leaf.
        while (rope instanceof ArrayRopeConcat) {
            ArrayRopeConcat concat = (ArrayRopeConcat) rope;
            pending.push(concat);
            rope = concat.left;
        }
        this.nextNode = (ArrayRopeLeaf) rope;
    }
}
