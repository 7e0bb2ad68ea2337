/*
 * Pairs the database with one shared write statement and one multi-row insert adapter. Each public
 * method runs its write inside its own transaction.
 */
package app.room.event;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

import app.cache.sql.MultiEntityInsertAdapter;

public final class TicketQueries {
    public final MeridianDatabase_Impl database;
    public final MultiEntityInsertAdapter insertAdapter;
    public final CasinoWriteStatement statement;

    public TicketQueries(MeridianDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertAdapter(database, 13);
        this.statement = new CasinoWriteStatement(database, 20);
    }

    /** Deletes every stored home casino category. */
    public final void deleteCategories() {
        // The outer finally returns the shared statement even when the transaction throws, so
        // later calls can acquire it again.
        androidx.sqlite.db.SupportSQLiteStatement stmt = statement.acquire();
        try {
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(stmt);
        }
    }

    /** Stores the home casino categories, replacing rows with the same id. */
    public final void insertCategories(java.util.List<?> items) {
        // The whole list goes in within one transaction, so a failure part-way rolls back every
        // row of that call.
        database.beginTransaction();
        try {
            insertAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
