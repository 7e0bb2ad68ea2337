// Out of the build: the WorkManager query cases (ids 0 and 1, on WorkDatabase_Impl; library internals
// of androidx.work under renamed names) of app/cache/sql/DaoQueryCallable.java's call(), moved
// unchanged. No app code builds the callable with these ids.
package app.cache.sql;

final class DaoQueryCallableLibraryCode {
    public Object call() {
        switch (id) {
            case 0: {
                RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
                CashOutDialogFragment outer = (CashOutDialogFragment) owner;
                // The cursor is closed here but the query is not released. For this id, finalize
                // releases it.
                Cursor c = DBUtil.query((WorkDatabase_Impl) outer.database, query, false);
                try {
                    // Null both when there is no row and when the first column of the first row is
                    // SQL NULL.
                    return c.moveToFirst() && !c.isNull(0) ? c.getLong(0) : null;
                } finally {
                    c.close();
                }
            }
            case 1: {
                WorkDatabase_Impl dbRef = ((WorkInfoDao) owner).database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
                Cursor c = DBUtil.query(dbRef, query, false);
                try {
                    boolean result = false;
                    if (c.moveToFirst()) {
                        // No row gives false. Any nonzero value in the first column gives true.
                        result = c.getInt(0) != 0;
                    }
                    return result;
                } finally {
                    c.close();
                }
            }
        }
    }
}
