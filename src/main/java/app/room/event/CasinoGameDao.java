/*
 * Holds the database, a page DAO that is given this object, and several pooled write statements
 * for casino games. updateFavourite and clearTable share one pattern: reject a suspending
 * transaction, acquire the statement, run it in a transaction that is marked successful only after
 * execution returns, end the transaction, then release the statement in an outer finally block.
 */
package app.room.event;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.sql.CasinoStatement;
import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;
import app.room.converters.JsonHelper;

public final class CasinoGameDao {
    public final CasinoPageDao pageDao;
    public final CasinoStatement clearStatement;
    public final MeridianDatabase_Impl database;
    public final CasinoStatement clearAllStatement;
    public final JsonHelper converters = new JsonHelper(3);
    public final CasinoStatement insertStatement;
    public final CasinoStatement favouriteStatement;

    public CasinoGameDao(MeridianDatabase_Impl db) {
        this.database = db;
        this.pageDao = new CasinoPageDao(this, db, 3);
        new CasinoStatement(db, 24);
        this.clearStatement = new CasinoStatement(db, 25);
        this.insertStatement = new CasinoStatement(db, 26);
        this.favouriteStatement = new CasinoStatement(db, 27);
        this.clearAllStatement = new CasinoStatement(db, 28);
    }

    public void updateFavourite(int id, boolean favourite) {
        RoomDatabase db = database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement stmt = favouriteStatement;
        SupportSQLiteStatement statement = stmt.acquire();
        // The flag is stored as an integer in the first parameter and the id in the second;
        // updateFavourite(42, true) binds 1 and then 42.
        statement.bindLong(1, favourite ? 1L : 0L);
        statement.bindLong(2, id);
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // The outer finally returns the statement to its pool even when the transaction or the
            // execution throws.
            stmt.release(statement);
        }
    }

    /** Deletes every stored casino game. */
    public void clearTable() {
        RoomDatabase db = database;
        db.assertNotSuspendingTransaction();
        // Nothing is bound here, so the acquired statement runs as prepared.
        SupportSQLiteStatement statement = clearAllStatement.acquire();
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            clearAllStatement.release(statement);
        }
    }
}
