/*
 * Writes availability periods. insert adds rows in one transaction, and replaceAll first runs the
 * prepared update statement and then inserts, both inside a single transaction.
 */
package app.room.event;

import app.cache.sql.MultiEntityInsertAdapter;
import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

public final class ConfigDao {

    public final MeridianDatabase_Impl database;

    public final MultiEntityInsertAdapter insertStatement;
    public final CasinoWriteStatement updateStatement;

    public ConfigDao(MeridianDatabase_Impl database) {
        this.database = database;
        this.insertStatement = new MultiEntityInsertAdapter(database, 16);
        this.updateStatement = new CasinoWriteStatement(database, 26);
    }

    /** Stores the given availability periods (limit_availability_period rows), replacing equal keys. */
    public final void insert(java.util.List<?> periods) {
        // This Room check throws if the blocking call is made from inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertStatement.insert(periods);
            // Without this mark endTransaction rolls back, so an insert that throws leaves no rows
            // written.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Replaces every stored availability period with the given ones, in one transaction. */
    public final void replaceAll(java.util.List<?> periods) {
        database.assertNotSuspendingTransaction();
        // The pooled statement is acquired before the transaction starts and is given back in the
        // finally block after the transaction ends, whether or not the update succeeds.
        androidx.sqlite.db.SupportSQLiteStatement statement = updateStatement.acquire();
        database.beginTransaction();
        try {
            // The update runs first and the insert second inside one transaction, so a failed
            // insert also rolls back the update.
            statement.executeUpdateDelete();
            insertStatement.insert(periods);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateStatement.release(statement);
        }
    }
}
