package app.cache.util;

import android.database.Cursor;

/**
 * Column lookups by name for the hand-written cursor readers.
 */
public final class CursorColumns {
    private CursorColumns() {
    }

    /**
     * The column's index, or -1 when the cursor has no such column.
     */
    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    /**
     * The column's index; throws IllegalArgumentException when the cursor has no such column.
     */
    public static int columnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int indexOf(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int find(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
