/*
 * Reads and updates stored sports through the Room database passed to the constructor. The
 * constructor binds every adapter to that same database. getSportIds blocks the calling thread
 * while it reads the id column. insertSportsMenuOdds hands the ids to IdListStatements, which
 * builds the full statement from the given prefix.
 */
package app.room.event;

import app.cache.sql.MultiEntityInsertAdapter;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

public final class BetDao {
    public final SportDeleteUpdateAdapter deleteAdapter;
    public final MeridianDatabase_Impl database;
    public final MultiEntityInsertAdapter insertAdapter;
    public final MultiEntityInsertAdapter updateAdapter;

    public BetDao(MeridianDatabase_Impl db) {
        this.database = db;
        this.insertAdapter = new MultiEntityInsertAdapter(db, 25);
        this.updateAdapter = new MultiEntityInsertAdapter(db, 26);
        new SportDeleteUpdateAdapter(db, 0);
        this.deleteAdapter = new SportDeleteUpdateAdapter(db, 1);
    }

    /** The ids of the stored sports. */
    public final java.util.List<Long> getSportIds() {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT id FROM sport", 0);
        // Room throws here if the call is made inside a suspending transaction, because this query
        // blocks the thread it runs on.
        database.assertNotSuspendingTransaction();
        android.database.Cursor cursor = database.query(query, null);
        try {
            // The list is sized to the row count, so filling it never needs to grow it.
            java.util.List<Long> ids = new java.util.ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
            return ids;
        } finally {
            // The finally block closes the cursor and returns the query to Room's pool even when a
            // read throws, so the query object must not be used afterwards.
            cursor.close();
            query.release();
        }
    }

    /** Hides from the standard sports menu every stored sport whose id is not among these. */
    public final void insertSportsMenuOdds(java.util.List<Long> sportIds) {
        IdListStatements.run(database, "UPDATE sport SET showStandardSport = 0 WHERE id not in (", sportIds);
    }
}
