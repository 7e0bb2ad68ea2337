/*
 * Runs one two-argument UPDATE or DELETE from a shared Room statement inside a transaction and
 * returns UnitValue.INSTANCE, so it can be handed to code that expects a Callable. The constructor
 * stores a DAO, two numbers and a kind. call() casts the DAO to the type that kind needs, then
 * acquires that statement, binds both numbers, executes it and releases the statement. The kind
 * also sets the binding order: kind 0 binds id2 first, and the other kinds bind leagueId first.
 */
package app.room.event;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.coroutine.result.UnitValue;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class BindTwoValuesCallable implements Callable {
    // Selects which DAO statement is executed; 0 and 1 expect an EventDao, others a LeagueStatementDao
    public final int kind;
    public final long id2;
    public final int leagueId;
    /**
     * Typed only as Object because kinds 0 and 1 need an EventDao and every other kind a
     * LeagueStatementDao; a mismatch fails with ClassCastException in call().
     */
    public final Object dao;

    /**
     * Arguments run dao, leagueId, id2, kind; for example (dao, 7, 42L, 1) binds 7 at position 1
     * and 42 at position 2.
     */
    public BindTwoValuesCallable(Object dao, int leagueId, long id2, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.id2 = id2;
        this.leagueId = leagueId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        UnitValue unitValue = UnitValue.INSTANCE;
        long id2 = this.id2;
        int leagueId = this.leagueId;
        Object dao = this.dao;
        switch (this.kind) {
            case 0:
                EventDao eventDao = (EventDao) dao;
                SharedSQLiteStatement sharedSQLiteStatement = eventDao.writeStatement10;
                RoomDatabase roomDatabase = eventDao.database;
                // The statement is acquired and bound before the transaction opens; the outer
                // finally returns it to the shared pool even if beginTransaction or the update
                // throws.
                SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
                acquire.bindLong(1, id2);
                acquire.bindLong(2, leagueId);
                try {
                    roomDatabase.beginTransaction();
                    try {
                        // If this throws, setTransactionSuccessful is skipped and endTransaction
                        // rolls the change back.
                        acquire.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                        return unitValue;
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement.release(acquire);
                }
            case 1:
                EventDao eventDao2 = (EventDao) dao;
                SharedSQLiteStatement sharedSQLiteStatement2 = eventDao2.writeStatement11;
                RoomDatabase roomDatabase2 = eventDao2.database;
                SupportSQLiteStatement acquire2 = sharedSQLiteStatement2.acquire();
                // Opposite order to kind 0: leagueId fills the first placeholder and id2 the
                // second.
                acquire2.bindLong(1, leagueId);
                acquire2.bindLong(2, id2);
                try {
                    roomDatabase2.beginTransaction();
                    try {
                        acquire2.executeUpdateDelete();
                        roomDatabase2.setTransactionSuccessful();
                        return unitValue;
                    } finally {
                        roomDatabase2.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement2.release(acquire2);
                }
            default:
                // Every kind other than 0 and 1, including negative ones, lands here.
                LeagueStatementDao leagueStatementDao = (LeagueStatementDao) dao;
                SharedSQLiteStatement sharedSQLiteStatement3 = leagueStatementDao.updateState;
                RoomDatabase roomDatabase3 = leagueStatementDao.database;
                SupportSQLiteStatement acquire3 = sharedSQLiteStatement3.acquire();
                acquire3.bindLong(1, leagueId);
                acquire3.bindLong(2, id2);
                try {
                    roomDatabase3.beginTransaction();
                    try {
                        acquire3.executeUpdateDelete();
                        roomDatabase3.setTransactionSuccessful();
                        return unitValue;
                    } finally {
                        roomDatabase3.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement3.release(acquire3);
                }
        }
    }

    /**
     * Shortcut for kind 0 (writeStatement10, the sport overlay update). Here id2 comes before leagueId, unlike the
     * four-argument constructor.
     */
    public BindTwoValuesCallable(EventDao dao, long id2, int leagueId) {
        this.kind = 0;
        this.dao = dao;
        this.id2 = id2;
        this.leagueId = leagueId;
    }
}
