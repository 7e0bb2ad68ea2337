/*
 * Runs one of three unrelated actions, chosen by mode, with the meaning of its source, value and
 * id fields depending on that mode. Mode 0 writes a new Payload into one Conversation row inside a
 * transaction, using the DAO's shared update statement. Mode 1 applies a typeface and style to a
 * TextView. Any other mode passes a result code and Intent to an ActivityResultListener.
 */
package conversation.db;

import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.cache.sql.ApkFileRepository;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.wrapper.ResourceHolder;

import oracle.cloud.bots.mobile.core.internals.Dao.ConversationDatabase_Impl;

import activity.ActivityResultListener;

public final class DbActionTask implements Runnable {
    public final Object source;
    public final int mode;
    public final Object value;
    public final int id;

    /**
     * Builds the mode-0 update, where the payload may be null and conversationId selects the row.
     */
    public DbActionTask(ApkFileRepository repository, String payload, int conversationId) {
        this.mode = 0;
        this.source = repository;
        this.value = payload;
        this.id = conversationId;
    }

    public DbActionTask(int id, Object value, int mode, Object source) {
        this.mode = mode;
        this.value = value;
        this.source = source;
        this.id = id;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ConversationDao dao = (ConversationDao) ((ResourceHolder) ((ApkFileRepository) this.source).resources).source;
                RoomDatabase database = (ConversationDatabase_Impl) dao.database;
                RoomDatabase transactionDatabase = (ConversationDatabase_Impl) dao.database;
                // Room throws here if this thread is inside a suspending transaction, where this
                // blocking update would not be allowed.
                database.assertNotSuspendingTransaction();
                SharedSQLiteStatement statement = (SelectionUpdateStatement) dao.updatePayloadStatement;
                // The compiled statement is shared, so it is returned in the outer finally even
                // when the update throws.
                SupportSQLiteStatement boundStatement = statement.acquire();
                String payload = (String) this.value;
                // A null payload is bound as SQL NULL, which the nullable Payload column accepts;
                // position 1 is the new value and position 2 is the row Id.
                if (payload == null) {
                    boundStatement.bindNull(1);
                } else {
                    boundStatement.bindString(1, payload);
                }

                boundStatement.bindLong(2, this.id);

                try {
                    transactionDatabase.beginTransaction();

                    try {
                        boundStatement.executeUpdateDelete();
                        transactionDatabase.setTransactionSuccessful();
                    } finally {
                        // endTransaction commits only if setTransactionSuccessful was reached;
                        // otherwise it rolls the update back.
                        transactionDatabase.endTransaction();
                    }
                } finally {
                    statement.release(boundStatement);
                }
                break;

            case 1:
                Typeface typeface = (Typeface) this.source;
                // In mode 1 the id field carries the Typeface style flags.
                int style = this.id;
                ((TextView) this.value).setTypeface(typeface, style);
                break;
            default:
                Intent intent = (Intent) this.source;
                // In the remaining modes the id field carries the result code.
                int code = this.id;
                ((ActivityResultListener) this.value).onResult(code, intent);
        }

    }
}
