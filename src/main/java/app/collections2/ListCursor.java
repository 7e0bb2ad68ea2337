/*
 * A ListIterator over a List held by reference, driven by one int cursor: the index next()
 * returns, with previous() returning cursor - 1. The lastWasPrevious flag tells remove() on which
 * side of the cursor the last returned element lies.
 */
package app.collections2;

import app.Cursor2;
import java.util.List;
import java.util.ListIterator;

public final class ListCursor implements ListIterator, Cursor2 {
    public final Object ob;
    public int cursor;
    private boolean lastWasPrevious;
    public ListCursor(List ob, int cursor) {
        this.ob = ob;
        this.cursor = cursor;
    }

    @Override
    public final void add(Object o) {
        ((List)ob).add(cursor, o);
        cursor++;
    }

    @Override
    public final boolean hasNext() {
        return cursor < ((List)ob).size();
    }

    @Override
    public final boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public final Object next(){
        int i = cursor;
        this.cursor = i + 1;
        lastWasPrevious = false;
        return ((List)ob).get(i);
    }

    @Override
    public final int nextIndex(){
        return cursor;
    }

    @Override
    public final Object previous(){
        int i = cursor - 1;
        this.cursor = i;
        lastWasPrevious = true;
        return ((List)ob).get(i);
    }

    @Override
    public final int previousIndex(){
        return cursor - 1;
    }

    /**
     * After next() the returned element sits at cursor - 1, so the cursor steps back before
     * removing; after previous() it sits at cursor, which stays. Example: [a,b,c], cursor 1,
     * next() gives b and cursor 2, then remove() deletes index 1 and leaves cursor 1.
     */
    @Override
    public final void remove(){
        if (lastWasPrevious) {
            lastWasPrevious = false;
            ((List)ob).remove(this.cursor);
            return;
        }
        int i = this.cursor - 1;
        this.cursor = i;
        ((List)ob).remove(i);
    }

    // replaces the element last returned by next()
    @Override
    public final void set(Object o){
        ((List)ob).set(cursor - 1, o);
    }
}
