package app.cache.util;

import android.database.Cursor;

/**
 * Room's CursorUtil under a name that Kotlin files can import (Room 2.6 made CursorUtil a Kotlin
 * file facade).
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    /**
     * The column's index, or -1 when the cursor has no such column.
     */
    public static int getColumnIndex(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndex(cursor, name);
    }

    /**
     * The column's index; throws IllegalArgumentException when the cursor has no such column.
     */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
