/*
 * Runs the DAO's shared update statement with a boolean flag and a string key inside one
 * transaction, and returns kotlin.Unit as the Callable result.
 */
package app.room.event;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class UpdateTicketCallable implements Callable {
    public final TicketItemDao dao;
    public final String key;
    public final boolean flag;

    public UpdateTicketCallable(TicketItemDao ticketItemDao, boolean flag, String key) {
        this.dao = ticketItemDao;
        this.flag = flag;
        this.key = key;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        SharedSQLiteStatement sharedSQLiteStatement = this.dao.updateStatusAndResultsStatement;
        // The outer finally releases this shared statement even when the update throws, so it can
        // be acquired again.
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        // Placeholder 1 takes the flag as 1 or 0 and placeholder 2 the key. The SQL behind
        // updateStatusAndResultsStatement (scrollToItem by ticket id) uses that order.
        statement.bindLong(1, this.flag ? 1L : 0L);
        statement.bindString(2, this.key);
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Marking success commits the update at endTransaction. If executeUpdateDelete
                // throws, this step is skipped and the work is rolled back.
                roomDatabase.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedSQLiteStatement.release(statement);
        }
    }
}
