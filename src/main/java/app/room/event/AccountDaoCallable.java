package app.room.event;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs one write on the account table in a transaction: kind 0 deletes the stored account, any
 * other kind flips its balance-hidden flag.
 */
public final class AccountDaoCallable implements Callable<Object> {
    public final CasinoDaos dao;
    public final int kind;

    public AccountDaoCallable(CasinoDaos dao, int kind) {
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public Object call() {
        SharedSQLiteStatement statement = kind == 0 ? dao.deleteStatement : dao.updateStatement;
        RoomDatabase db = dao.database;
        SupportSQLiteStatement stmt = statement.acquire();
        try {
            db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            statement.release(stmt);
        }
        return Unit.INSTANCE;
    }
}
