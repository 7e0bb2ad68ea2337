/*
 * Runs one single-parameter write statement on the DAO held in subject, chosen by op, binding key
 * as its only argument and executing it inside a transaction. subject must be the type that op
 * expects, CasinoGameDao for 0, MiscDao for 1, RegionDaoGroup for 2 and BankConfigDao for 3, or
 * the cast throws ClassCastException. Each helper acquires the pooled statement, begins a
 * transaction, marks it successful after execution, ends it, and releases the statement from
 * nested finally blocks.
 */
package app.room.event;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class StatementCallable implements Callable<Object> {
    // Selects which DAO statement is run with the key.
    public final int op;
    /**
     * Bound as a long to parameter 1 of whichever statement op selects.
     */
    public final int key;
    public final Object subject;

    public StatementCallable(Object subject, int key, int op) {
        this.op = op;
        this.subject = subject;
        this.key = key;
    }

    @Override
    public Object call() {
        // op 2 returns the affected row count, and ops 0, 1 and 3 return Unit.
        switch (op) {
            case 0:
                return invokeCall0();
            case 1:
                return invokeCall1();
            case 2:
                return invokeCall2();
            case 3:
                return invokeCall3();
        }
        // Any op outside 0 to 3 fails here before any DAO is touched.
        throw new IllegalArgumentException("No statement for op " + op);
    }

    private Unit invokeCall0() {
        CasinoGameDao cgd = (CasinoGameDao) subject;
        SharedSQLiteStatement stmt = cgd.clearStatement;
        RoomDatabase db = cgd.database;
        SupportSQLiteStatement statement = stmt.acquire();
        // The int key widens to long; key 7 becomes bindLong(1, 7).
        statement.bindLong(1, key);
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Marking success before endTransaction is what commits; if execution throws, this
                // is skipped and the change is rolled back.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            stmt.release(statement);
        }
        return Unit.INSTANCE;
    }

    private Unit invokeCall1() {
        MiscDao md = (MiscDao) subject;
        SharedSQLiteStatement stmt = md.selectNavigationStatement;
        RoomDatabase db = md.database;
        SupportSQLiteStatement statement = stmt.acquire();
        statement.bindLong(1, key);
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            stmt.release(statement);
        }
        return Unit.INSTANCE;
    }

    public Object invokeCall2() {
        RegionDaoGroup rg = (RegionDaoGroup) subject;
        SharedSQLiteStatement stmt = rg.writeStatement;
        RoomDatabase db = rg.database;
        SupportSQLiteStatement statement = stmt.acquire();
        statement.bindLong(1, key);
        try {
            db.beginTransaction();
            try {
                // The row count is boxed, and although it is returned from inside the try, both
                // finally blocks still run first: the transaction ends, then the statement is
                // released; three affected rows reach the caller as 3.
                Integer result = statement.executeUpdateDelete();
                db.setTransactionSuccessful();
                return result;
            } finally {
                db.endTransaction();
            }
        } finally {
            stmt.release(statement);
        }
    }

    public Object invokeCall3() {
        BankConfigDao bcd = (BankConfigDao) subject;
        SharedSQLiteStatement stmt = bcd.updateStatement;
        RoomDatabase db = bcd.database;
        SupportSQLiteStatement statement = stmt.acquire();
        statement.bindLong(1, key);
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            stmt.release(statement);
        }
        return Unit.INSTANCE;
    }
}
