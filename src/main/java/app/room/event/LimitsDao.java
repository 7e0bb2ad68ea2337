/*
 * Holds the database, a JsonHelper, a CasinoPageDao built with the constant 9 and a
 * CasinoWriteStatement built with 27, and runs that write statement once inside a transaction.
 */
package app.room.event;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

import app.room.converters.JsonHelper;

public final class LimitsDao {

    public final JsonHelper jsonHelper = new JsonHelper(3);

    public final MeridianDatabase_Impl database;

    public final CasinoPageDao helper;

    public final CasinoWriteStatement writeStatement;

    public LimitsDao(MeridianDatabase_Impl meridianDatabase_Impl) {
        this.database = meridianDatabase_Impl;
        this.helper = new CasinoPageDao(this, meridianDatabase_Impl, 9);
        this.writeStatement = new CasinoWriteStatement(meridianDatabase_Impl, 27);
    }

    /** Deletes the stored limit configuration. */
    public final void clearConfiguration() {
        // Room's check that this blocking write is not made from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = writeStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // Ending without setTransactionSuccessful rolls the write back, and either way the
            // statement is then handed back to writeStatement.
            database.endTransaction();
            writeStatement.release(statement);
        }
    }
}
