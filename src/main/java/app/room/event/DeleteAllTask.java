/*
 * Runs one of two parameterless shared statements owned by TicketItemDao as a Callable, chosen by
 * kind: 0 runs clearStatement and any other value runs deleteAllStatement. Each path acquires the
 * shared statement, executes it inside a database transaction and returns Unit.INSTANCE, which is
 * the result Kotlin callers of a Unit-returning task expect.
 */
package app.room.event;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteAllTask implements Callable {
    public final int kind;
    public final TicketItemDao owner;

    public DeleteAllTask(TicketItemDao ticketItemDao, int i) {
        this.kind = i;
        this.owner = ticketItemDao;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return clear(this.owner);
            default:
                return deleteAll(this.owner);
        }
    }

    /**
     * The inner finally ends the transaction before the outer finally releases the statement, so
     * the statement goes back to its pool even when the delete or commit throws. If
     * setTransactionSuccessful is never reached, endTransaction rolls the delete back.
     */
    private static final Unit clear(TicketItemDao ticketItemDao) {
        SharedSQLiteStatement sharedSQLiteStatement = ticketItemDao.clearStatement;
        RoomDatabase roomDatabase = ticketItemDao.database;
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedSQLiteStatement.release(acquire);
        }
    }

    /**
     * Uses the same acquire, transaction and release order as clear, but runs deleteAllStatement.
     */
    private static final Unit deleteAll(TicketItemDao ticketItemDao) {
        SharedSQLiteStatement sharedSQLiteStatement = ticketItemDao.deleteAllStatement;
        RoomDatabase roomDatabase = ticketItemDao.database;
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedSQLiteStatement.release(acquire);
        }
    }
}
