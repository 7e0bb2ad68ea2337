/*
 * Runs one of two string-keyed shared statements from TicketItemDao as a Callable, chosen by kind:
 * 0 uses deleteByIdStatement and any other value uses updateStatement. Both paths acquire the
 * shared statement, bind the string, execute it in a transaction and release the statement in an
 * outer finally, returning Unit.INSTANCE.
 */
package app.room.event;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class UpdateTask implements Callable {
    public final int kind;
    public final TicketItemDao owner;
    public final String value;

    public UpdateTask(TicketItemDao ticketItemDao, String str, int i) {
        this.kind = i;
        this.owner = ticketItemDao;
        this.value = str;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return runDeleteById(this.owner, this.value);
            default:
                return runUpdate(this.owner, this.value);
        }
    }

    /**
     * The statement takes four parameters. The first three are bound to 0 and the string to the
     * fourth, so the placeholder order in deleteByIdStatement's SQL must keep the string in the
     * last position.
     */
    private static final Unit runDeleteById(TicketItemDao ticketItemDao, String str) {
        SharedSQLiteStatement sharedSQLiteStatement = ticketItemDao.deleteByIdStatement;
        RoomDatabase roomDatabase = ticketItemDao.database;
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        acquire.bindLong(1, 0);
        acquire.bindLong(2, 0);
        acquire.bindLong(3, 0);
        acquire.bindString(4, str);
        // Once this try is entered, the inner finally ends the transaction and the outer one
        // returns the statement to its shared pool, even when the update or the commit throws.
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
     * Here the string is the only parameter and is bound at index 1.
     */
    private static final Unit runUpdate(TicketItemDao ticketItemDao, String str) {
        RoomDatabase roomDatabase = ticketItemDao.database;
        SharedSQLiteStatement sharedSQLiteStatement = ticketItemDao.updateStatement;
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        acquire.bindString(1, str);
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
