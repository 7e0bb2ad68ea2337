/*
 * Stores queued events in SQLite, one row per event, with the row body holding the JSON text of
 * the event's parameter map. readEvents loads rows oldest first into a batch keyed by row id. The
 * writable database is opened while the object is constructed and kept for its lifetime.
 * EventManager runs its count and trim statements against the same handle.
 */
package analytics;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.google.android.gms.internal.measurement.Q1_2;

import java.util.Iterator;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventDatabase extends SQLiteOpenHelper {
    /**
     * Field initializers run right after the superclass constructor, so the file is opened, and
     * onCreate runs on first creation, before mContext is assigned.
     */
    public final SQLiteDatabase mDb = getWritableDatabase();
    public final Context mContext;

    public EventDatabase(Context context) {
        super(context, "ora.db", (SQLiteDatabase.CursorFactory) null, 1);
        this.mContext = context;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps row ids from being reused. createdTime defaults to the insert time
        // and is the order readEvents and EventManager's trim rely on.
        db.execSQL("CREATE TABLE IF NOT EXISTS events (EventId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, EventBody BLOB, createdTime DATETIME DEFAULT CURRENT_TIMESTAMP);");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final Q1_2 readEvents(long limit) {
        Q1_2 batch = new Q1_2(this.mContext, 2);
        Cursor cursor = null;
        try {
            // Returns the oldest rows first by createdTime, at most limit of them; the limit is
            // passed as its decimal text.
            cursor = this.mDb.query("events", (String[]) null, (String) null, (String[]) null, (String) null, (String) null, "createdTime", String.valueOf(limit));
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(cursor.getColumnIndex("EventId"));
                Event2 event = new Event2();
                String string = cursor.getString(cursor.getColumnIndex("EventBody"));
                try {
                    JSONObject jSONObject = new JSONObject(string);
                    Iterator<String> keys = jSONObject.keys();
                    while (keys.hasNext()) {
                        String next = keys.next();
                        // The cast expects every stored value to be a string. Any other JSON type
                        // throws ClassCastException, which the outer handler rethrows after
                        // closing the cursor.
                        event.putParam(next, (String) jSONObject.get(next));
                    }
                } catch (JSONException e) {
                    Log.e("ORAEventDatabaseAccesso", "JSONException: Unable to parse json ", e);
                }
                // Rows whose body failed to parse, or parsed to an empty object, are left out of
                // the batch.
                if (event.params.size() != 0) {
                    ((TreeMap) batch.e).put(eventId, event);
                }
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        cursor.close();
        return batch;
    }

    public final void insertEvent(Event2 event) {
        ContentValues contentValues = new ContentValues();
        SQLiteDatabase sQLiteDatabase = this.mDb;
        sQLiteDatabase.beginTransaction();
        try {
            contentValues.put("EventBody", com.bumptech.glide.c_2.P(event.params).toString());
            // insert returns -1 on failure. Throwing then skips setTransactionSuccessful, so
            // endTransaction rolls the insert back.
            if (-1L == sQLiteDatabase.insert("events", (String) null, contentValues)) {
                throw new IllegalStateException("Unable to insert parameter into database.");
            }
            sQLiteDatabase.setTransactionSuccessful();
        } finally {
            sQLiteDatabase.endTransaction();
        }
    }
}
