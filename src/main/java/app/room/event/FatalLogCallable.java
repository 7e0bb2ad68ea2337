/*
 * Runs one single-parameter write statement as a Callable, taking the DAO and statement from kind
 * and binding value as the only argument. Each branch acquires the DAO's pooled statement, runs it
 * in a transaction, releases it and returns UnitValue.value.
 */
package app.room.event;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.coroutine.result.UnitValue;

import java.util.concurrent.Callable;

/**
 * kind selects the task. 0 deletes through an AccountDao, 1 updates through a GameGroupDao. self
 * must match the kind, or the cast throws.
 */
public final class FatalLogCallable implements Callable<Object> {
    public final int kind;

    public final Object self;
    public final long value;

    public FatalLogCallable(Object self, int kind, long value) {
        this.kind = kind;
        this.self = self;
        this.value = value;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0: {
                AccountDao dao = (AccountDao) self;
                final SupportSQLiteStatement _stmt = dao.deleteStatement.acquire();
                int _argIndex = 1;
                // value fills the statement's first and only placeholder; SQLite parameter indices
                // start at 1.
                _stmt.bindLong(_argIndex, value);
                try {
                    // setTransactionSuccessful is reached only when executeUpdateDelete returns,
                    // so endTransaction rolls back a statement that throws.
                    dao.database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        dao.database.setTransactionSuccessful();
                    } finally {
                        dao.database.endTransaction();
                    }
                } finally {
                    // This outer finally hands the statement back to its pool even when the
                    // transaction fails.
                    dao.deleteStatement.release(_stmt);
                }
                return UnitValue.value;
            }
            case 1: {
                GameGroupDao dao = (GameGroupDao) self;
                final SupportSQLiteStatement _stmt = dao.updateStatement.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, value);
                try {
                    dao.database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        dao.database.setTransactionSuccessful();
                    } finally {
                        dao.database.endTransaction();
                    }
                } finally {
                    dao.updateStatement.release(_stmt);
                }
                return UnitValue.value;
            }
        }
        // Any kind other than 0 or 1, e.g. 2, ends here instead of returning a result.
        throw new IllegalArgumentException("No task for kind " + kind);
    }
}
