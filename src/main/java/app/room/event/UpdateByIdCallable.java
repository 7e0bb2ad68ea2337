/*
 * Runs one of two shared EventDao statements with a single id bound, inside a transaction, and
 * returns the count of rows it changed as an Integer. value 0 picks writeStatement16 and every
 * other value picks writeStatement17. Both paths acquire, bind, execute, commit and release in the
 * same order.
 */
package app.room.event;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class UpdateByIdCallable implements Callable {
    public final EventDao dao;

    /**
     * Bound to the first placeholder of whichever statement value selects.
     */
    public final long id;
    // Selects which shared statement of the DAO is executed
    public final int value;

    /**
     * Arguments run dao, id, value; value is not range-checked, so anything but 0 uses the second
     * statement.
     */
    public UpdateByIdCallable(EventDao dao, long id, int value) {
        this.value = value;
        this.dao = dao;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (value) {
            case 0:
                SharedSQLiteStatement sharedSQLiteStatement = dao.writeStatement16;
                RoomDatabase roomDatabase = dao.database;
                // Acquired and bound outside the transaction; the outer finally releases it even
                // if beginTransaction or the update throws. The inner finally ends the
                // transaction, rolling back when the success mark was not set.
                SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
                acquire.bindLong(1, this.id);
                try {
                    roomDatabase.beginTransaction();
                    try {
                        Integer executeUpdateDelete = Integer.valueOf(acquire.executeUpdateDelete());
                        roomDatabase.setTransactionSuccessful();
                        return executeUpdateDelete;
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement.release(acquire);
                }
            default:
                SharedSQLiteStatement sharedSQLiteStatement2 = dao.writeStatement17;
                RoomDatabase roomDatabase2 = dao.database;
                SupportSQLiteStatement acquire2 = sharedSQLiteStatement2.acquire();
                acquire2.bindLong(1, this.id);
                try {
                    roomDatabase2.beginTransaction();
                    try {
                        Integer executeUpdateDelete2 = Integer.valueOf(acquire2.executeUpdateDelete());
                        roomDatabase2.setTransactionSuccessful();
                        return executeUpdateDelete2;
                    } finally {
                        roomDatabase2.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement2.release(acquire2);
                }
        }

    }
}
