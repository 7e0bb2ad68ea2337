/*
 * Executes one shared DAO statement selected by id inside a transaction and returns the number of
 * rows it changed as an Integer. call() acquires the statement from the EventDao, runs
 * executeUpdateDelete, marks the transaction successful and releases the statement in an outer
 * finally. Only id 2 binds an argument; the other branches run their statements as they are.
 */
package app.room.event;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteStatementCallable implements Callable {
    // Selects which shared statement of the DAO is executed
    public final int id;
    /**
     * Supplies both the shared statements and the RoomDatabase whose transaction wraps each run.
     */
    public final EventDao dao;


    /**
     * Arguments run dao then id; the id is not checked, so any value outside 0, 1 and 2 is
     * accepted.
     */
    public DeleteStatementCallable(EventDao dao, int id) {
        this.id = id;
        this.dao = dao;
    }

    @Override
    public final Object call() {
        switch (id) {
            case 0:
                SharedSQLiteStatement sharedSQLiteStatement = dao.writeStatement13;
                RoomDatabase roomDatabase = dao.database;
                // Acquired before beginTransaction so that the outer finally can release it back
                // to the DAO even when opening the transaction fails.
                SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
                try {
                    roomDatabase.beginTransaction();
                    try {
                        // executeUpdateDelete reports affected rows; a statement that matches
                        // nothing yields 0, which is still returned after a committed transaction.
                        Integer executeUpdateDelete = Integer.valueOf(acquire.executeUpdateDelete());
                        roomDatabase.setTransactionSuccessful();
                        return executeUpdateDelete;
                    } finally {
                        // Reached on exceptions too; without the successful mark the work is
                        // rolled back and the exception propagates to the caller.
                        roomDatabase.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement.release(acquire);
                }
            case 1:
                SharedSQLiteStatement sharedSQLiteStatement2 = dao.deleteEvent;
                RoomDatabase roomDatabase2 = dao.database;
                SupportSQLiteStatement acquire2 = sharedSQLiteStatement2.acquire();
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
            case 2:
                SharedSQLiteStatement sharedSQLiteStatement3 = dao.writeStatement15;
                RoomDatabase roomDatabase3 = dao.database;
                SupportSQLiteStatement acquire3 = sharedSQLiteStatement3.acquire();
                // The constant -111 fills the first placeholder of writeStatement15 on every call;
                // no caller value reaches this branch.
                acquire3.bindLong(1, -111L);
                try {
                    roomDatabase3.beginTransaction();
                    try {
                        Integer executeUpdateDelete3 = Integer.valueOf(acquire3.executeUpdateDelete());
                        roomDatabase3.setTransactionSuccessful();
                        return executeUpdateDelete3;
                    } finally {
                        roomDatabase3.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement3.release(acquire3);
                }
            // Every id other than 0, 1 and 2 runs writeStatement12 (the bet-boost single-event delete).
            default:
                SharedSQLiteStatement sharedSQLiteStatement4 = dao.writeStatement12;
                RoomDatabase roomDatabase4 = dao.database;
                SupportSQLiteStatement acquire4 = sharedSQLiteStatement4.acquire();
                try {
                    roomDatabase4.beginTransaction();
                    try {
                        Integer executeUpdateDelete4 = Integer.valueOf(acquire4.executeUpdateDelete());
                        roomDatabase4.setTransactionSuccessful();
                        return executeUpdateDelete4;
                    } finally {
                        roomDatabase4.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement4.release(acquire4);
                }
        }

    }
}
