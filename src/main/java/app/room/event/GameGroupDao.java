/*
 * Holds the database and the write objects for game groups and event group headers: two
 * GameGroupInsertAdapter instances and two CasinoWriteStatement instances, all built once in the
 * constructor. The two delete methods run their statements through the shared run helper.
 * InsertTask and GameGroupQuery read these public fields to do their inserts and queries.
 */
package app.room.event;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;
import app.room.converters.JsonHelper;

public final class GameGroupDao {
    public final JsonHelper converter = new JsonHelper(3);
    public final MeridianDatabase_Impl database;
    // kind 0 writes game_group rows, kind 1 writes event_game_group_header rows
    public final GameGroupInsertAdapter groupInsertAdapter;
    public final GameGroupInsertAdapter headerInsertAdapter;
    public final CasinoWriteStatement sharedStatement;
    public final CasinoWriteStatement updateStatement;

    public GameGroupDao(MeridianDatabase_Impl meridianDatabase) {
        database = meridianDatabase;
        groupInsertAdapter = new GameGroupInsertAdapter(this, meridianDatabase, 0);
        headerInsertAdapter = new GameGroupInsertAdapter(this, meridianDatabase, 1);
        sharedStatement = new CasinoWriteStatement(meridianDatabase, 18);
        updateStatement = new CasinoWriteStatement(meridianDatabase, 19);
    }

    /** Deletes every stored game group. */
    public final void deleteAll() {
        run(sharedStatement, null);
    }

    /** Deletes the stored game-group headers of one event. */
    public final void deleteByGroupId(long eventId) {
        run(updateStatement, eventId);
    }

    /**
     * Binds the argument to the first placeholder only when it is non-null, so deleteAll passes
     * null and binds nothing. The update runs in a transaction that rolls back if
     * executeUpdateDelete throws, and the statement is released only after the transaction has
     * ended.
     */
    private void run(CasinoWriteStatement shared, Long argument) {
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = shared.acquire();
        if (argument != null) {
            statement.bindLong(1, argument);
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            shared.release(statement);
        }
    }
}
