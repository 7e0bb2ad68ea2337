/*
 * Runs CasinoProvidersDao's shared update statement as a Room Callable, with two int values bound
 * as longs at positions 1 and 2. The statement is acquired, bound, executed inside a transaction
 * and released in finally. The result is the unit value.
 */
package app.room.event;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.coroutine.result.UnitValue;

import java.util.concurrent.Callable;

@SuppressWarnings({"deprecation", "removal"})
public final class UpdateTwoLongsTask implements Callable<Object> {
    public final CasinoProvidersDao dao;
    public final int firstValue;
    public final int secondValue;

    public UpdateTwoLongsTask(CasinoProvidersDao dao, int firstValue, int secondValue) {
        this.dao = dao;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public Object call() {
        SharedSQLiteStatement statement = dao.updateStatement;
        RoomDatabase db = dao.database;
        SupportSQLiteStatement stmt = statement.acquire();
        // Ints widen to long without loss, so any int value binds exactly.
        stmt.bindLong(1, firstValue);
        stmt.bindLong(2, secondValue);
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
