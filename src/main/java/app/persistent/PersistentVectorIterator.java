/*
 * Read-only list iterator over elements split between a trie, walked by a TrieIterator, and a tail
 * array. Positions below the trie's size come from the trie, and the rest come from tail at the
 * position minus that size.
 */
package app.persistent;

import java.util.NoSuchElementException;

import kotlin.ranges.RangesKt;

public final class PersistentVectorIterator extends PersistentListIterator {
    public final Object[] tail;
    public final TrieIterator leafIterator;

    public PersistentVectorIterator(Object[] root, Object[] tail, int index, int size, int height) {
        super(index, size);
        this.tail = tail;
        // Rounds size-1 down to a multiple of 32. Size 70 gives 64, so the trie serves 0..63 and
        // tail serves 64..69; size 64 gives 32.
        int offset = (size - 1) & (-32);
        int coercedIndex = RangesKt.coerceAtMost(index, offset);
        this.leafIterator = new TrieIterator(root, coercedIndex, offset, height);
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        TrieIterator iter = this.leafIterator;
        if (iter.hasNext()) {
            this.index++;
            return iter.next();
        }
        int i = this.index;
        this.index = i + 1;
        // The trie is exhausted, so the read comes from the tail: index 66 with a trie size of 64
        // returns tail[2].
        return this.tail[i - iter.size];
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        TrieIterator iter = this.leafIterator;
        int offset = iter.size;
        if (i > offset) {
            int newIndex = i - 1;
            this.index = newIndex;
            return this.tail[newIndex - offset];
        }
        this.index = i - 1;
        return iter.previous();
    }
}
