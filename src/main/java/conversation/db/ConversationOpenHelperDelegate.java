/*
 * Defines the Room schema for the Conversation table and reacts to the database's lifecycle. It
 * creates the table and Room's master table, and drops the table on a destructive migration. It
 * forwards create, open and destructive-migration events to the callbacks registered on the
 * database. On open it records the connection and starts invalidation tracking, and
 * onValidateSchema checks the table on disk against the expected column layout.
 */
package conversation.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.util.DBUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import oracle.cloud.bots.mobile.core.internals.Dao.ConversationDatabase_Impl;

public final class ConversationOpenHelperDelegate extends RoomOpenHelper.Delegate {
    public final ConversationDatabase_Impl database;

    public ConversationOpenHelperDelegate(ConversationDatabase_Impl database) {
        // Passes schema version 2 to Room, which compares it with the version stored in the file
        // to decide whether migrations must run.
        super(2);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // These column types and NOT NULL flags must stay in step with the columns built in
        // onValidateSchema, or validation reports a mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Conversation` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UserId` TEXT NOT NULL, `Type` TEXT, `Payload` TEXT, `TimeStamp` TEXT, `Status` INTEGER NOT NULL, `DeliveryStatus` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room reads the identity hash from the single row with id 42 when the file is opened, to
        // detect a schema change that came without a version bump.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '25de0a67675500cc09599d6bc077cf73')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Conversation`");
        // The list is null when no callbacks were registered; otherwise each callback is told of
        // the destructive migration after the table is gone.
        List callbacks = ConversationDatabase_Impl.getCallbacksForDrop(this.database);

        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();

            while (iterator.hasNext()) {
                ((RoomDatabase.Callback) iterator.next()).onDestructiveMigration(db);
            }
        }

    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        List callbacks = ConversationDatabase_Impl.getCallbacksForCreate(this.database);

        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();

            while (iterator.hasNext()) {
                ((RoomDatabase.Callback) iterator.next()).onCreate(db);
            }
        }

    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored before invalidation tracking is set up and before callbacks
        // run, so both see the database as open on this handle.
        ConversationDatabase_Impl.setOpenDatabase(this.database, db);
        this.database.internalInitInvalidationTracker(db);
        List callbacks = ConversationDatabase_Impl.getCallbacksForOpen(this.database);
        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();

            while (iterator.hasNext()) {
                ((RoomDatabase.Callback) iterator.next()).onOpen(db);
            }
        }

    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Drops any full-text-search sync triggers before the migration steps change tables.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap columns = new HashMap(7);

        // The arguments are name, SQL type, not-null flag, primary-key position, default value and
        // created-from; only Id has key position 1, and the other columns use 0.
        columns.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, 1));
        columns.put("UserId", new TableInfo.Column("UserId", "TEXT", true, 0, null, 1));
        columns.put("Type", new TableInfo.Column("Type", "TEXT", false, 0, null, 1));
        columns.put("Payload", new TableInfo.Column("Payload", "TEXT", false, 0, null, 1));
        columns.put("TimeStamp", new TableInfo.Column("TimeStamp", "TEXT", false, 0, null, 1));
        columns.put("Status", new TableInfo.Column("Status", "INTEGER", true, 0, null, 1));
        columns.put("DeliveryStatus", new TableInfo.Column("DeliveryStatus", "INTEGER", true, 0, null, 1));
        // The table declares no foreign keys and no indices, so both expected sets are empty.
        HashSet foreignKeys = new HashSet(0);
        HashSet indices = new HashSet(0);
        TableInfo expected = new TableInfo("Conversation", columns, foreignKeys, indices);
        // Reads the real layout from the open file; for example, a nullable Status column makes
        // the equality check fail.
        TableInfo found = TableInfo.read(db, "Conversation");
        if (!expected.equals(found)) {
            // The failure message carries both layouts, so the differing column can be seen in the
            // error.
            return new ValidationResult(false, "Conversation(oracle.cloud.bots.mobile.core.internals.model.Conversation).\n Expected:\n" + expected + "\n Found:\n" + found);
        } else {
            return new ValidationResult(true, null);
        }
    }
}
