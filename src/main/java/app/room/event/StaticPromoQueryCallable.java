/*
 * Maps each row of one pooled Room query to a PromoStaticUI built from the first three columns by
 * position: an int, then two strings. Kind 0 releases the query once call finishes; any other kind
 * keeps it for repeated calls, and finalize releases it for kind 1.
 */
package app.room.event;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import be.evvaria.meridianbet.core.modelui.PromoStaticUI;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class StaticPromoQueryCallable implements Callable {
    public final int kind;
    public final DaoHolder holder;
    public final RoomSQLiteQuery query;

    public StaticPromoQueryCallable(DaoHolder daoHolder, RoomSQLiteQuery roomSQLiteQuery, int kind) {
        this.kind = kind;
        holder = daoHolder;
        query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        ArrayList arrayList;
        switch (this.kind) {
            case 0: {
                Cursor cursor = DBUtil.query(holder.database, query, false);
                try {
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Columns are read by position, not name, so the query must select the int
                        // first and then the two strings in the order PromoStaticUI expects.
                        arrayList.add(new PromoStaticUI(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            default: {
                Cursor cursor = DBUtil.query(holder.database, query, false);
                try {
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new PromoStaticUI(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
                    }
                    return arrayList;
                } finally {
                    // The query is not released here; finalize does it for kind 1.
                    cursor.close();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Kind 0 already released the query in call, so only kind 1 releases it here.
        switch (kind) {
            case 1:
                query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
