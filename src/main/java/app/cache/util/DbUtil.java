package app.cache.util;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Room's DBUtil under a name that Kotlin files can import (Room 2.6 made DBUtil a Kotlin file
 * facade).
 */
public final class DbUtil {
    private DbUtil() {
    }

    /**
     * Runs the query on the database; with maybeCopy the rows are copied into memory first.
     */
    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }

    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(db, query, maybeCopy, signal);
    }

    public static Cursor queryCursor(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return query(db, query, maybeCopy);
    }

    /**
     * Drops the FTS sync triggers before a migration runs, as Room's generated onPreMigrate does.
     */
    public static void prepareForMigration(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }
}
