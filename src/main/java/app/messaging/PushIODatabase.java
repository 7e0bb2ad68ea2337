/*
 * Wraps the single SQLite file "PushIOManager.db", schema version 3, holding events, send batches,
 * inbox messages and form links. Each public instance method except onCreate and onUpgrade is
 * synchronized on the helper. Each write runs in a transaction that is marked successful only
 * after its statement returns, so a throwing statement is rolled back when the transaction ends.
 * Errors are logged, not thrown: callers see -1 in the log and false or an empty list as the
 * result. Cursors and transactions are closed through static helpers that log and swallow close
 * errors.
 */
package app.messaging;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;

public final class PushIODatabase extends SQLiteOpenHelper {
  /**
   * Set lazily by getInstance; the public constructor can still create other helpers.
   */
  public static PushIODatabase instance;

  /**
   * Null-tolerant, so finally blocks can call it when the query never ran.
   */
  public static void closeCursor(Cursor cursor) {
    if (cursor != null) {
      try {
        cursor.close();
      } catch (Throwable t) {
        Logger2.AppConfigHolder.log(2, "Error closing cursor: " + t.getMessage());
      }
    }
  }

  /**
   * Called from finally blocks; when setTransactionSuccessful was not reached, endTransaction
   * rolls the work back. db is null when getWritableDatabase itself threw.
   */
  public static void endTransactionSafely(SQLiteDatabase db, String tag) {
    if (db != null) {
      try {
        db.endTransaction();
      } catch (Throwable t) {
        Logger2.AppConfigHolder.log(2,
            "Error closing transaction for "
                + tag
                + ": "
                + t.getMessage());
      }
    }
  }

  /**
   * Locks on the class, so concurrent first calls share one helper. Opening with version 3 runs
   * onCreate on a fresh file or onUpgrade from 1 or 2.
   */
  public static synchronized PushIODatabase getInstance(Context context) {
    if (instance == null) {
      instance = new PushIODatabase(context, "PushIOManager.db", null, 3);
    }
    return instance;
  }

  public PushIODatabase(Context context, String name,
      SQLiteDatabase.CursorFactory factory, int version) {
    super(context, name, factory, version);
  }

  /**
   * A read error is reported as false, the same as an empty table.
   */
  public final synchronized boolean hasEvents() {
    try {
      return DatabaseUtils.queryNumEntries(this.getReadableDatabase(), "events") > 0;
    } catch (Exception e) {
      Logger2.AppConfigHolder.log(
          2, "Error reading records from table events: " + e.getMessage());
      return false;
    }
  }

  public final synchronized void clearTable(String tableName) {
    Logger2.AppConfigHolder.log(2, "PIODBS del3: " + tableName);
    int lResult = -1;

    SQLiteDatabase db = null;
    try {
      db = this.getWritableDatabase();
      db.beginTransaction();

      // The "1" clause matches every row and makes delete report how many rows it removed.
      lResult = db.delete(tableName, "1", null);
      db.setTransactionSuccessful();
    } catch (Exception e) {
      Logger2.AppConfigHolder.log(2,
          "Unable to delete data from " + tableName + ", error:  " +
              e.getMessage()
      );
    } finally {
      endTransactionSafely(db, tableName);
    }
    Logger2.AppConfigHolder.log(2, "PIODBS del3 result: " + lResult);
  }

  /**
   * Runs caller-supplied SQL; tableName is used only as the log tag. executeUpdateDelete returns
   * the affected row count, and the statement is closed before the commit.
   */
  public final synchronized void executeDeleteStatement(String tableName, String statement) {
    int result = -1;

    SQLiteDatabase lDatabase = null;
    try {
      lDatabase = this.getWritableDatabase();
      lDatabase.beginTransaction();
      SQLiteStatement sqLiteStatement = lDatabase.compileStatement(statement);
      try {
        result = sqLiteStatement.executeUpdateDelete();
      } finally {
        sqLiteStatement.close();
      }
      lDatabase.setTransactionSuccessful();
    } catch (Exception ex) {
      Logger2.AppConfigHolder.log(2,
          "PIODBS del4 error: " + ex.getMessage());
    } finally {
      endTransactionSafely(lDatabase, tableName);
    }
    Logger2.AppConfigHolder.log(2, "PIODBS del4 result: " + result);
  }

  /**
   * True only when at least one batch row was removed; a missing id gives 0 and false.
   */
  public final synchronized boolean deleteBatch(final int batchId) {
    int lResult = -1;

    SQLiteDatabase lDatabase = null;
    try {
      lDatabase = this.getWritableDatabase();
      Logger2.AppConfigHolder.log(2, "PIODBS del1 id: " + batchId);

      lDatabase.beginTransaction();
      lResult = lDatabase.delete("batches", "batchID=" + batchId,
          null);
      lDatabase.setTransactionSuccessful();
    } catch (Exception e) {
      Logger2.AppConfigHolder.log(2,
          "Unable to delete data from batches, error:  " +
              e.getMessage()
      );
    } finally {
      endTransactionSafely(lDatabase, "batches");
    }
    Logger2.AppConfigHolder.log(2, "PIODBS del1 result: " + lResult);
    return lResult > 0;
  }

  /**
   * whereClause is a column name placed before IN. Null or empty ids return false without opening
   * the database.
   */
  public final synchronized boolean
  deleteByIds(String[] ids, String tableName, String whereClause) {
    if (ids != null && ids.length > 0) {
      StringBuilder commaSeparatedIds = new StringBuilder();
      for (int i = 0; i < ids.length; i++) {
        // Quotes inside an id are doubled so the id stays a single SQL literal
        commaSeparatedIds.append("'" + String.valueOf(ids[i]).replace("'", "''") + "'");
        if (i < ids.length - 1) {
          commaSeparatedIds.append(",");
        }
      }
      Logger2.AppConfigHolder.log(2,
          "PIODBS del2 ids: " + commaSeparatedIds);

      int lResult = -1;
      SQLiteDatabase lDatabase = null;
      try {
        lDatabase = this.getWritableDatabase();
        lDatabase.beginTransaction();
        lResult = lDatabase.delete(tableName, whereClause + " IN (" + commaSeparatedIds.toString() + ")", null);
        lDatabase.setTransactionSuccessful();
      } catch (Exception e) {
        Logger2.AppConfigHolder.log(2,
            "Unable to delete data from " + tableName + ", error:  " +
                e.getMessage()
        );
      } finally {
        endTransactionSafely(lDatabase, tableName);
      }
      Logger2.AppConfigHolder.log(2, "PIODBS del2 result: " + lResult);
      return lResult > 0;
    }
    return false;
  }

  /**
   * No ordering is given, so which rows fall inside the limit is up to SQLite. Each row is copied
   * into ContentValues before the cursor closes.
   */
  public final synchronized ArrayList queryTableWithLimit(int limit, String tableName) {
    ArrayList result = new ArrayList<>();
    Cursor cursor = null;
    try {
      cursor = this.getReadableDatabase()
          .query(tableName, null, null, null, null, null, null,
              String.valueOf(limit));
      if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
        while (cursor.moveToNext()) {
          ContentValues values = new ContentValues();
          DatabaseUtils.cursorRowToContentValues(cursor, values);
          result.add(values);
        }
      }
    } catch (Exception e) {
      Logger2.AppConfigHolder.log(2,
          "Error reading values from db table " + tableName + ":" + e.getMessage());
    } finally {
      PushIODatabase.closeCursor(cursor);
    }
    return result;
  }

  /**
   * Needs at least two non-null bounds, otherwise an empty list. Both ends are inclusive, and
   * since eventID is TEXT the bounds compare as text, so "10" sorts before "9".
   */
  public final synchronized ArrayList getEventsInRange(String[] event_ranges) {
    ArrayList lResult = new ArrayList<>();
    if (event_ranges.length > 1 && event_ranges[0] != null && event_ranges[1] != null) {
      Logger2.AppConfigHolder.log(2,
          "PIODB get range[0]: " + event_ranges[0] + ", range[1]: " + event_ranges[1]);

      Cursor cursor = null;
      try {
        cursor = this.getReadableDatabase()
            .query("events", null,
                "eventID >= ? AND eventID <= ?",
                new String[] {event_ranges[0], event_ranges[1]},
                null,
                null,
                null
            );
        if (cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
          while (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            DatabaseUtils.cursorRowToContentValues(cursor, values);
            lResult.add(values);
          }
        }
      } catch (Exception e) {
        Logger2.AppConfigHolder.log(2,
            "Error reading values from db table events:" + e.getMessage());
      } finally {
        PushIODatabase.closeCursor(cursor);
      }
    }
    return lResult;
  }

  /**
   * Runs only for a new file, creating all four tables in their version 3 form,
   * custom_key_value_pairs included.
   */
  @Override
  public final void onCreate(SQLiteDatabase db) {
    String qEvents =
        "CREATE TABLE IF NOT EXISTS 'events' ("
            + "eventID TEXT PRIMARY KEY, eventName TEXT, "
            + "extra BLOB, sessionID TEXT, "
            + "timestamp INTEGER DEFAULT CURRENT_TIMESTAMP)";

    db.execSQL(qEvents);

    String qBatches = "CREATE TABLE  IF NOT EXISTS 'batches' ("
        + "batchID INTEGER PRIMARY KEY , "
        + "retryCount INTEGER, " +
        "sendTimestamp INTEGER DEFAULT CURRENT_TIMESTAMP, " +
        "startEventID TEXT, " +
        "endEventID TEXT)";
    db.execSQL(qBatches);

    String createInboxTable = "CREATE TABLE IF NOT EXISTS InboxMessage (" +
        "id TEXT PRIMARY KEY NOT NULL, " + "subject TEXT, " + "message TEXT, " + "icon_url TEXT, " +
        "message_center_name TEXT, " + "deeplink_url TEXT, " + "richmessage_html TEXT, " + "richmessage_url TEXT, " +
        "sent_ts TEXT, " + "expiry_ts TEXT, " + "user_id TEXT, " + "device_id TEXT, "
        + "expiry_datetime TEXT, " + "fetch_datetime TEXT, "+
        "custom_key_value_pairs TEXT)";
    db.execSQL(createInboxTable);

    String createFormLinkTable = "CREATE TABLE IF NOT EXISTS FormLink (" +
        "messageID TEXT PRIMARY KEY REFERENCES InboxMessage (id), " +
        "form_link TEXT, " + "expiry_datetime TEXT)";
    db.execSQL(createFormLinkTable);
  }

  @Override
  public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    Logger2.AppConfigHolder.log(2,
        "PIODBS oU Upgrading db from " + oldVersion + " to " + newVersion);
    // Chosen by oldVersion alone. From 2 the missing column is added. From 1 both inbox tables are
    // created already with that column, so no ALTER is needed; each case ends with break so only
    // one path runs.
    switch (oldVersion) {
      case 2:
        db.execSQL("ALTER TABLE InboxMessage"
            + " ADD COLUMN custom_key_value_pairs TEXT");
        break;
      case 1:
        String createInboxTable = "CREATE TABLE IF NOT EXISTS InboxMessage (" +
                "id TEXT PRIMARY KEY NOT NULL, " + "subject TEXT, " + "message TEXT, " + "icon_url TEXT, " +
                "message_center_name TEXT, " + "deeplink_url TEXT, " + "richmessage_html TEXT, " + "richmessage_url TEXT, " +
                "sent_ts TEXT, " + "expiry_ts TEXT, " + "user_id TEXT, " + "device_id TEXT, "
                + "expiry_datetime TEXT, " + "fetch_datetime TEXT, "+ "custom_key_value_pairs TEXT)";
        db.execSQL(createInboxTable);

        String createFormLinkTable = "CREATE TABLE IF NOT EXISTS FormLink (" +
                "messageID TEXT PRIMARY KEY REFERENCES InboxMessage (id), " +
                "form_link TEXT, " + "expiry_datetime TEXT)";
        db.execSQL(createFormLinkTable);
        break;
    }
  }

  /**
   * CONFLICT_REPLACE makes a row with an existing primary key replace the old one.
   * insertWithOnConflict returns -1 on error, so true means a row id of 0 or more.
   */
  public final synchronized boolean insertValues(String tableName, ContentValues contentValues) {
    long result = -1;

    SQLiteDatabase db = null;
    try {
      db = this.getWritableDatabase();
      db.beginTransaction();
      result =
          db.insertWithOnConflict(tableName, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
      db.setTransactionSuccessful();
    } catch (Exception e) {
      Logger2.AppConfigHolder.log(2,
          "Unable to insert data in " + tableName + ", error:  " +
              e.getMessage()
      );
    } finally {
      endTransactionSafely(db, tableName);
    }
    return result > -1;
  }
}
