/*
 * Runs one string-bound write on the navigation items as a Room Callable. Kind 0 deletes items
 * whose itemId contains the argument, and any other kind flips visibility for the category equal
 * to the argument. Both use MiscDao's shared statements, bind before the transaction and release
 * in finally.
 */
package app.room.event;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.coroutine.result.UnitValue;

import java.util.concurrent.Callable;

@SuppressWarnings({"deprecation", "removal"})
public final class StringBindUpdateTask implements Callable<Object> {
    public final int queryKind;
    public final MiscDao dao;
    public final String argument;

    public StringBindUpdateTask(MiscDao dao, String arg, int queryKind) {
        this.queryKind = queryKind;
        this.dao = dao;
        this.argument = arg;
    }

    @Override
    public Object call() {
        switch (queryKind) {
            case 0:
                return runDeleteByTerm();
            default:
                return runToggleVisibility();
        }
    }

    private UnitValue runDeleteByTerm() {
        SharedSQLiteStatement statement = dao.deleteNavigationItemStatement;
        RoomDatabase db = dao.database;
        SupportSQLiteStatement stmt = statement.acquire();
        // The argument is matched as a substring, so a short term such as "a" can remove many
        // items.
        stmt.bindString(1, argument);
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
        return UnitValue.INSTANCE;
    }

    private UnitValue runToggleVisibility() {
        SharedSQLiteStatement statement = dao.toggleVisibilityStatement;
        RoomDatabase db = dao.database;
        SupportSQLiteStatement stmt = statement.acquire();
        // Binds the category id as text. Running this twice for the same category restores its
        // first visibility, unless it was NULL, which becomes 1 and then 0.
        stmt.bindString(1, argument);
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
        return UnitValue.INSTANCE;
    }
}
