/*
 * Bundles a database handle with an insert adapter and two pooled write statements built on it,
 * and runs the delete statement as one transaction. deleteAll checks the calling context, acquires
 * the statement, executes it between beginTransaction and endTransaction, and hands the statement
 * back in the finally block.
 */
package app.room.event;

import app.cache.sql.MultiEntityInsertAdapter;
import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

public final class CasinoDaos {
    public final MultiEntityInsertAdapter gameInsert;
    public final CasinoWriteStatement deleteStatement;
    public final CasinoWriteStatement updateStatement;
    public final MeridianDatabase_Impl database;

    public CasinoDaos(MeridianDatabase_Impl database) {
        this.database = database;
        gameInsert = new MultiEntityInsertAdapter(database, 17);
        deleteStatement = new CasinoWriteStatement(database, 28);
        updateStatement = new CasinoWriteStatement(database, 29);
    }

    /** Deletes the stored account rows (my_account). */
    public final void deleteAll() {
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = deleteStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Without this mark, endTransaction rolls the delete back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(statement);
        }
    }
}
