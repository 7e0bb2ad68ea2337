/*
 * List iterator over a PersistentVectorBuilder that can also add, remove and set through the
 * builder. Every operation first compares a saved modCount with the builder's and throws
 * ConcurrentModificationException on a mismatch. After its own add, remove or set, the iterator
 * re-reads the builder's count so it does not trip itself. Reads go through a TrieIterator for the
 * trie part and builder.tail for the rest, and resetLeaf rebuilds that TrieIterator from the
 * builder after each change.
 */
package app.persistent;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

import kotlin.ranges.RangesKt;

public final class PersistentVectorMutableIterator extends PersistentListIterator {
    public final PersistentVectorBuilder builder;
    /**
     * Index of the element last returned by next or previous, or -1 when remove and set must throw
     * IllegalStateException.
     */
    public int lastReturnedIndex;
    public int modCount;
    /**
     * Null when the builder has no root; then every element lives in tail and is read by its index
     * directly.
     */
    public TrieIterator leafIterator;

    public PersistentVectorMutableIterator(PersistentVectorBuilder builder, int index) {
        super(index, builder.size());
        this.builder = builder;
        this.modCount = builder.getModCount();
        this.lastReturnedIndex = -1;
        resetLeaf();
    }

    public final void checkForComodification() {
        if (this.modCount != this.builder.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final void add(Object element) {
        checkForComodification();
        int index = this.index;
        this.builder.add(index, element);
        // The cursor steps past the inserted element, so the following next call returns what it
        // would have returned before the insert.
        this.index = index + 1;
        this.size = this.builder.size();
        this.modCount = this.builder.getModCount();
        this.lastReturnedIndex = -1;
        resetLeaf();
    }

    public final void resetLeaf() {
        Object[] root = this.builder.root;
        if (root == null) {
            this.leafIterator = null;
            return;
        }
        int offset = (this.builder.size() - 1) & (-32);
        int coercedIndex = RangesKt.coerceAtMost(this.index, offset);
        // For example, rootShift 5 gives height 2.
        int height = (this.builder.rootShift / 5) + 1;
        // An existing TrieIterator is reused in place, and its path array is replaced only when it
        // is shorter than the new height.
        TrieIterator iter = this.leafIterator;
        if (iter == null) {
            this.leafIterator = new TrieIterator(root, coercedIndex, offset, height);
            return;
        }
        iter.index = coercedIndex;
        iter.size = offset;
        iter.height = height;
        if (iter.path.length < height) {
            iter.path = new Object[height];
        }
        iter.path[0] = root;
        boolean atEnd = false;
        // At the trie's end the path is filled for the last trie element instead. For example,
        // size 70 with cursor 66 gives offset 64 and coerced index 64, so fillPath(63, 1) runs.
        if (coercedIndex == offset) {
            atEnd = true;
        }
        iter.atLastLeaf = atEnd;
        iter.fillPath(coercedIndex - (atEnd ? 1 : 0), 1);
    }

    @Override
    public final Object next() {
        checkForComodification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.lastReturnedIndex = this.index;
        TrieIterator iter = this.leafIterator;
        if (iter == null) {
            Object[] tail = this.builder.tail;
            int current = this.index;
            this.index = current + 1;
            return tail[current];
        }
        if (iter.hasNext()) {
            this.index++;
            return iter.next();
        }
        Object[] tail = this.builder.tail;
        int current = this.index;
        this.index = current + 1;
        return tail[current - iter.size];
    }

    @Override
    public final Object previous() {
        checkForComodification();
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        this.lastReturnedIndex = i - 1;
        TrieIterator iter = this.leafIterator;
        if (iter == null) {
            Object[] tail = this.builder.tail;
            int newIndex = i - 1;
            this.index = newIndex;
            return tail[newIndex];
        }
        int offset = iter.size;
        if (i > offset) {
            int newIndex = i - 1;
            this.index = newIndex;
            return this.builder.tail[newIndex - offset];
        }
        this.index = i - 1;
        return iter.previous();
    }

    @Override
    public final void remove() {
        checkForComodification();
        int i = this.lastReturnedIndex;
        if (i == -1) {
            throw new IllegalStateException();
        }
        this.builder.remove(i);
        int last = this.lastReturnedIndex;
        int current = this.index;
        // After next, the removed element sat just before the cursor, so the cursor moves back
        // onto its index. After previous, lastReturnedIndex equals index and the cursor stays. For
        // example, if next returned element 3 (index 4), removal sets index to 3.
        if (last < current) {
            this.index = last;
        }
        this.size = this.builder.size();
        this.modCount = this.builder.getModCount();
        this.lastReturnedIndex = -1;
        resetLeaf();
    }

    @Override
    public final void set(Object element) {
        checkForComodification();
        int i = this.lastReturnedIndex;
        if (i == -1) {
            throw new IllegalStateException();
        }
        // Size is unchanged and lastReturnedIndex is kept, so set may be called again, but
        // modCount and the leaf path are refreshed from the builder.
        this.builder.set(i, element);
        this.modCount = this.builder.getModCount();
        resetLeaf();
    }
}
