package app.room.event;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

/**
 * Runs a write whose statement ends in an id list, "... not in (?,?,...)", with one bound
 * parameter per id, in its own transaction.
 */
final class IdListStatements {
    private IdListStatements() {
    }

    static int run(RoomDatabase database, String head, List<Long> ids) {
        StringBuilder sql = new StringBuilder(head);
        for (int i = 0; i < ids.size(); i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(")");
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement(sql.toString());
        for (int i = 0; i < ids.size(); i++) {
            statement.bindLong(i + 1, ids.get(i));
        }
        database.beginTransaction();
        try {
            int count = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return count;
        } finally {
            database.endTransaction();
        }
    }
}
