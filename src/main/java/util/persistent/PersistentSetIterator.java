/*
 * Walks a set stored as a linked chain inside a map. Each element maps to a node whose next field
 * names the following element. Iteration starts at the given root and stops after as many steps as
 * the map has entries. Removal is unsupported.
 */
package util.persistent;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import app.Cursor2;

public final class PersistentSetIterator<E> implements Iterator<E>, Cursor2 {
    public int index;
    public E nextKey;
    public final Map<E, PersistentSetNode<E>> backingMap;

    public PersistentSetIterator(Map<E, PersistentSetNode<E>> map, E root) {
        this.nextKey = root;
        this.backingMap = map;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        // Counts steps instead of testing for a null link, so an empty map yields nothing even
        // when root is non-null.
        return this.index < this.backingMap.size();
    }

    @Override // java.util.Iterator
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        E element = this.nextKey;
        this.index++;
        PersistentSetNode<E> persistentSetNode = this.backingMap.get(element);
        // A missing node means the element no longer finds its own entry, which is reported as a
        // changed hash code.
        if (persistentSetNode == null) {
            throw new ConcurrentModificationException("Hash code of an element (" + element + ") has changed after it was added to the persistent set.");
        }
        // Follows the node's link; once index reaches size, the last element's link is never used.
        this.nextKey = persistentSetNode.next;
        return element;
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
