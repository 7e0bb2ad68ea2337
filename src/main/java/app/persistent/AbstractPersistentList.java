/*
 * Base for persistent lists that answers membership through indexOf, iteration through
 * listIterator(int) starting at 0, and sub-ranges through a ListSlice view over this list. Bulk
 * addition copies into a builder and returns whatever build() produces.
 */
package app.persistent;

import app.immutable.ListSlice;
import app.immutable.PersistentListApi;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.AbstractList;

public abstract class AbstractPersistentList extends AbstractList implements PersistentListApi {
    /**
     * Appends every element to a fresh builder in iteration order and returns the built list as
     * the result.
     */
    @Override
    public PersistentListApi addAllElements(Collection elements) {
        PersistentVectorBuilder builder = builder();
        builder.addAll(elements);
        return builder.build();
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // An empty argument counts as contained without iterating. Otherwise each element costs
        // one indexOf lookup, and the first miss returns false.
        Iterable arr = (Iterable) elements;
        if ((arr instanceof Collection) && ((Collection) arr).isEmpty()) {
            return true;
        }
        Iterator it = arr.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!contains(next)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return new ListSlice(this, fromIndex, toIndex);
    }
}
