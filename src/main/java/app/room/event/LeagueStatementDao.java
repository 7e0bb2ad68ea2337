/*
 * Holds prepared write statements for league rows plus two blocking deletes. clearLeagues compiles
 * a fresh DELETE and runs it in its own transaction, and updateLeagueIds passes an SQL prefix and
 * the ids to IdListStatements.run. UpdateStatementCallable kind 0 acquires deleteAll and binds a
 * 0/1 flag and a league id to it.
 */
package app.room.event;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;
import app.cache.sql.MultiEntityInsertAdapter;

public final class LeagueStatementDao {

    public final MeridianDatabase_Impl database;

    public final MultiEntityInsertAdapter insertStatement;
    public final CasinoWriteStatement updateState;
    public final CasinoWriteStatement updateOrder;
    public final CasinoWriteStatement deleteAll;

    public LeagueStatementDao(MeridianDatabase_Impl database) {
        this.database = database;
        this.insertStatement = new MultiEntityInsertAdapter(database, 14);
        this.updateState = new CasinoWriteStatement(database, 22);
        this.updateOrder = new CasinoWriteStatement(database, 23);
        this.deleteAll = new CasinoWriteStatement(database, 24);
    }

    /** Deletes every stored league, in its own transaction. */
    public final void clearLeagues() {
        // Throws if called from inside a suspending transaction, since this method blocks on its
        // own transaction.
        database.assertNotSuspendingTransaction();
        // The statement is compiled on each call rather than taken from one of the pooled
        // statements held in the fields.
        androidx.sqlite.db.SupportSQLiteStatement statement = database.compileStatement("DELETE FROM league");
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Keeps the stored leagues with these ids and deletes the others (the sidebar no longer lists them). */
    public final void updateLeagueIds(java.util.List<Long> ids) {
        IdListStatements.run(database, "DELETE FROM league WHERE id not in (", ids);
    }
}
