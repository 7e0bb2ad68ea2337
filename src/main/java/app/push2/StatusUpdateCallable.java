package app.push2;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import app.room.event.NotificationDao;

/**
 * Sets the status of one stored notification in its own transaction (kind 2, the only kind
 * NotificationRepository uses) and returns Unit.
 */
public final class StatusUpdateCallable implements Callable<Object> {
    public final NotificationDao dao;
    public final String status;
    public final String notificationId;
    public final int kind;

    public StatusUpdateCallable(NotificationDao dao, String status, String notificationId, int kind) {
        this.dao = dao;
        this.status = status;
        this.notificationId = notificationId;
        this.kind = kind;
    }

    @Override
    public Object call() {
        SharedSQLiteStatement statement = dao.updateNotificationStatement;
        SupportSQLiteStatement stmt = statement.acquire();
        // The statement binds the new status first, then the notification id.
        if (status == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, status);
        }
        if (notificationId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, notificationId);
        }
        try {
            dao.database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                dao.database.endTransaction();
            }
        } finally {
            statement.release(stmt);
        }
    }
}
