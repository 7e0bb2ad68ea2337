/*
 * Runs one of two shared Room statements held by a CasinoDaos instance inside its own transaction,
 * choosing by mode. Mode 0 uses updateStatement and returns the affected row count. Any other mode
 * uses deleteStatement and returns UnitValue.INSTANCE.
 */
package app.room.event;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.coroutine.result.UnitValue;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class RoomUpdateTask implements Callable {
    public final int mode;
    public final CasinoDaos daos;

    public RoomUpdateTask(CasinoDaos casinoDaos, int mode) {
        this.mode = mode;
        this.daos = casinoDaos;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                CasinoDaos casinoDaos = this.daos;
                SharedSQLiteStatement sharedSQLiteStatement = casinoDaos.updateStatement;
                RoomDatabase roomDatabase = casinoDaos.database;
                // The statement is acquired before the transaction and released in the outer
                // finally, so it goes back to its SharedSQLiteStatement even if beginTransaction
                // or the update throws.
                SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
                Integer updatedRows;
                try {
                    roomDatabase.beginTransaction();
                    try {
                        updatedRows = statement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        // Ending without setTransactionSuccessful rolls the change back, so a
                        // failed update leaves no partial write.
                        roomDatabase.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement.release(statement);
                }
                // The int count is boxed into an Integer: 3 affected rows are returned as Integer
                // 3.
                return updatedRows;
            }
            default: {
                CasinoDaos casinoDaos = this.daos;
                SharedSQLiteStatement sharedSQLiteStatement = casinoDaos.deleteStatement;
                RoomDatabase roomDatabase = casinoDaos.database;
                SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
                try {
                    roomDatabase.beginTransaction();
                    try {
                        // The affected-row count is discarded, so callers of this mode only learn
                        // that the delete finished.
                        statement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement.release(statement);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
