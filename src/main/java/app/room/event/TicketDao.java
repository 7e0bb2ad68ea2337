/*
 * Looks up stored games by id in the game table. It also holds one insert adapter bound to the
 * same database. getGameById runs its query on the calling thread.
 */
package app.room.event;

import app.room.converters.JsonHelper;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

public final class TicketDao {
    public final JsonHelper converters = new JsonHelper(3);
    public final MeridianDatabase_Impl database;
    public final CasinoPageDao insertAdapter;

    public TicketDao(MeridianDatabase_Impl db) {
        this.database = db;
        this.insertAdapter = new CasinoPageDao(this, db, 6);
    }

    /** The stored game with this id, or null when there is none. */
    public final be.evvaria.meridianbet.core.room.model.GameModel getGameById(long gameId) {
        // LIMIT 1 stops the query at the first match, so at most one row reaches the callable.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM game WHERE gameId = ? LIMIT 1", 1);
        query.bindLong(1, gameId);
        database.assertNotSuspendingTransaction();
        // The callable is invoked directly on this thread instead of through CoroutinesRoom, so
        // the call blocks until the row is mapped.
        return (be.evvaria.meridianbet.core.room.model.GameModel) new GameQueryCallable(this, query, 3).call();
    }
}
