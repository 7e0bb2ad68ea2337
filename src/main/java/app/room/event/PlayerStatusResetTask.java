/*
 * Runs one of two writes on the promotion progress table as a Room Callable, using statements
 * owned by CasinoProgressDao. Kind 0 marks active promotions as quit, and any other kind deletes
 * every row. Each write acquires the shared statement, runs it in a transaction and releases it
 * whatever happens.
 */
package app.room.event;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.coroutine.result.UnitValue;

import java.util.concurrent.Callable;

@SuppressWarnings({"deprecation", "removal"})
public final class PlayerStatusResetTask implements Callable<Object> {
    public final int queryKind;
    public final CasinoProgressDao dao;

    public PlayerStatusResetTask(CasinoProgressDao dao, int queryKind) {
        this.queryKind = queryKind;
        this.dao = dao;
    }

    @Override
    public Object call() {
        switch (queryKind) {
            case 0:
                return runMarkQuit();
            default:
                return runDeleteAll();
        }
    }

    private UnitValue runDeleteAll() {
        SharedSQLiteStatement statement = dao.deleteProgressStatement;
        RoomDatabase db = dao.database;
        SupportSQLiteStatement stmt = statement.acquire();
        try {
            db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            statement.release(stmt);
        }
        // The Callable reports only completion, so the result is the unit value, not a row count.
        return UnitValue.INSTANCE;
    }

    private UnitValue runMarkQuit() {
        SharedSQLiteStatement statement = dao.updatePromotionStatusStatement;
        RoomDatabase db = dao.database;
        SupportSQLiteStatement stmt = statement.acquire();
        // Positions 1 and 2 are the new status and state, and position 3 is the status to match.
        // Rows with ACTIVE become INACTIVE with state PLAYER_QUIT, and other rows stay as they
        // are.
        stmt.bindString(1, "INACTIVE");
        stmt.bindString(2, "PLAYER_QUIT");
        stmt.bindString(3, "ACTIVE");
        try {
            db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            statement.release(stmt);
        }
        return UnitValue.INSTANCE;
    }
}
