package oracle.cloud.bots.mobile.core.internals.Dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;

import conversation.db.ConversationDao;
import conversation.db.ConversationOpenHelperDelegate;

/**
 * The conversation database as Room generates it: one table, Conversation, at version 2.
 */
public final class ConversationDatabase_Impl extends ConversationDatabase {
    private volatile ConversationDao conversationDao;

    public static List<? extends Callback> getCallbacksForCreate(ConversationDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<? extends Callback> getCallbacksForOpen(ConversationDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<? extends Callback> getCallbacksForDrop(ConversationDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static void setOpenDatabase(ConversationDatabase_Impl db, SupportSQLiteDatabase database) {
        db.mDatabase = database;
    }

    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config,
                new ConversationOpenHelperDelegate(this), "25de0a67675500cc09599d6bc077cf73",
                "25de0a67675500cc09599d6bc077cf73");
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration
                .builder(config.context).name(config.name).callback(openCallback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "Conversation");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `Conversation`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ConversationDao conversationDao() {
        if (conversationDao == null) {
            synchronized (this) {
                if (conversationDao == null) {
                    conversationDao = new ConversationDao(this);
                }
            }
        }
        return conversationDao;
    }
}
