/*
 * Runs a two-parameter write statement as a Callable, binding newState as 1 or 0 to the first
 * placeholder and leagueId to the second. Kind 0 uses LeagueStatementDao.deleteAll and every other
 * kind uses SportDao.deleteStatement, so self must have the matching type or the cast throws. Each
 * path runs the statement in a transaction, releases it to its pool and returns UnitValue.value.
 */
package app.room.event;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.coroutine.result.UnitValue;

import java.util.concurrent.Callable;

public final class UpdateStatementCallable implements Callable<Object> {
    public final int kind;

    public final Object self;
    public final boolean newState;
    public final long leagueId;

    public UpdateStatementCallable(Object self, boolean newState, long leagueId, int kind) {
        this.kind = kind;
        this.self = self;
        this.newState = newState;
        this.leagueId = leagueId;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0: {
                LeagueStatementDao dao = (LeagueStatementDao) self;
                final SupportSQLiteStatement _stmt = dao.deleteAll.acquire();
                int _argIndex = 1;
                // SQLite has no boolean type, so true binds as 1 and false as 0.
                final int _tmp = newState ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, leagueId);
                try {
                    dao.database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        dao.database.setTransactionSuccessful();
                    } finally {
                        dao.database.endTransaction();
                    }
                } finally {
                    dao.deleteAll.release(_stmt);
                }
                return UnitValue.value;
            }
            default: {
                // There is no separate case for 1, so any kind other than 0, e.g. 1 or 7, takes
                // this SportDao path.
                SportDao dao = (SportDao) self;
                final SupportSQLiteStatement _stmt = dao.deleteStatement.acquire();

                int _argIndex = 1;
                final int _tmp = newState ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, leagueId);
                try {
                    dao.database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        dao.database.setTransactionSuccessful();
                    } finally {
                        dao.database.endTransaction();
                    }
                } finally {
                    // The release sits in the outer finally so the pooled statement goes back even
                    // when the transaction throws.
                    dao.deleteStatement.release(_stmt);
                }
                return UnitValue.value;
            }
        }
    }
}
