package conversation.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import entity.ConversationEntity;

/**
 * Queries of the Conversation table, in the form Room generates them.
 */
public final class ConversationDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ConversationEntity> insertAdapter;
    /** Sets Payload on one row: parameters Payload, Id. */
    public final SharedSQLiteStatement updatePayloadStatement;
    /** Marks a user's rows read: parameters Status, UserId, Status. */
    public final SharedSQLiteStatement statement;

    public ConversationDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<ConversationEntity>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `Conversation` (`Id`,`UserId`,`Type`,`Payload`,`TimeStamp`,`Status`,`DeliveryStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, ConversationEntity entity) {
                stmt.bindLong(1, entity.id);
                bindText(stmt, 2, entity.userId);
                bindText(stmt, 3, entity.type);
                bindText(stmt, 4, entity.payload);
                bindText(stmt, 5, entity.timeStamp);
                stmt.bindLong(6, entity.status);
                stmt.bindLong(7, entity.deliveryStatus);
            }
        };
        this.updatePayloadStatement = new SelectionUpdateStatement(database, 0);
        this.statement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "UPDATE Conversation SET Status = ? WHERE UserId = ? AND Status != ?";
            }
        };
    }

    static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    public long insert(ConversationEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = insertAdapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    /** The user's messages, oldest first. */
    public List<ConversationEntity> loadForUser(String userId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Conversation WHERE UserId = ? ORDER BY Id", 1);
        if (userId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, userId);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            List<ConversationEntity> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ConversationEntity row = new ConversationEntity();
                row.id = cursor.getInt(cursor.getColumnIndexOrThrow("Id"));
                row.userId = cursor.getString(cursor.getColumnIndexOrThrow("UserId"));
                row.type = cursor.getString(cursor.getColumnIndexOrThrow("Type"));
                row.payload = cursor.getString(cursor.getColumnIndexOrThrow("Payload"));
                row.timeStamp = cursor.getString(cursor.getColumnIndexOrThrow("TimeStamp"));
                row.status = cursor.getInt(cursor.getColumnIndexOrThrow("Status"));
                row.deliveryStatus = cursor.getInt(cursor.getColumnIndexOrThrow("DeliveryStatus"));
                rows.add(row);
            }
            return rows;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Marks every stored message of the user read. */
    public void updateForUser(String userId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = statement.acquire();
        stmt.bindLong(1, 1);
        bindText(stmt, 2, userId);
        stmt.bindLong(3, 1);
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            statement.release(stmt);
        }
    }
}
