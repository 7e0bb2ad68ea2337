package app.room.event;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Empties a payment table in a transaction: kind 1 the stored payment methods, any other kind the
 * payment counts.
 */
public final class PaymentMethodDaoCallable implements Callable<Object> {
    public final PromoDaoHolder dao;
    public final int kind;

    public PaymentMethodDaoCallable(PromoDaoHolder dao, int kind) {
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public Object call() {
        SharedSQLiteStatement statement = kind == 1 ? dao.writeStatement : dao.otherWriteStatement;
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
