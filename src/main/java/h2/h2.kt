// Obfuscated Room helpers (package h2): a_2 is CursorUtil, d_2 is StringUtil.
package h2

import android.database.Cursor
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow

object a_2 {
    /** Index of the column, or -1 when the cursor has no such column. */
    @JvmStatic fun a(cursor: Cursor, name: String): Int = getColumnIndex(cursor, name)

    @JvmStatic fun b(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}

object d_2 {
    /** Appends count "?" placeholders separated by commas. */
    @JvmStatic fun a(count: Int, builder: StringBuilder) = androidx.room.util.appendPlaceholders(builder, count)
}

object b {
    /** DBUtil.query: runs the query, copying the rows out of the window when maybeCopy is set. */
    @JvmStatic
    fun b(db: androidx.room.RoomDatabase, query: androidx.sqlite.db.SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        androidx.room.util.query(db, query, maybeCopy, null)
}
