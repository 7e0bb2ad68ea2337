/*
 * Holds one database together with the inserters and write statements built on it, and offers
 * blocking payment-method writes. deletePaymentMethods borrows writeStatement, runs it in a
 * transaction and releases it afterwards; insertPaymentMethods passes the list to inserter inside
 * a transaction, so a failure part-way leaves none of the rows written.
 */
package app.room.event;

import app.cache.sql.MultiEntityInsertAdapter;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

import app.room.converters.JsonHelper;

public final class PromoDaoHolder {
    public final MeridianDatabase_Impl database;
    public final CasinoPageDao inserter;
    public final MultiEntityInsertAdapter insertionAdapter;
    public final GeneralWriteStatement writeStatement;
    public final GeneralWriteStatement otherWriteStatement;

    public final JsonHelper lock = new JsonHelper(3);

    public PromoDaoHolder(MeridianDatabase_Impl db) {
        database = db;
        // The inserter receives this holder as well as the database.
        inserter = new CasinoPageDao(this, db, 13);
        insertionAdapter = new MultiEntityInsertAdapter(db, 20);
        writeStatement = new GeneralWriteStatement(db, 9);
        new GeneralWriteStatement(db, 10);
        otherWriteStatement = new GeneralWriteStatement(db, 11);
    }

    /** Deletes every stored payment method. */
    public final void deletePaymentMethods() {
        // No arguments are bound, so the statement runs exactly as writeStatement built it.
        androidx.sqlite.db.SupportSQLiteStatement statement = writeStatement.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            writeStatement.release(statement);
        }
    }

    /** Stores the payment methods, replacing rows with the same id. */
    public final void insertPaymentMethods(java.util.List<?> paymentMethods) {
        database.beginTransaction();
        try {
            inserter.insert(paymentMethods);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
