/*
 * Owns the event database and caps its size. storeEvent deletes the oldest rows once the count
 * reaches maxEvents, inserts the new event, then notifies observers with it. ConfigObserver kind 0
 * keeps maxEvents in step with MAX_PERSISTED_EVENTS.
 */
package analytics;

import android.content.Context;
import android.database.DatabaseUtils;
import android.util.Log;

import java.util.Observable;

public final class EventManager extends Observable {
    public final EventDatabase mDb;
    public int maxEvents;

    public EventManager(Context context, CoreConfig config) {
        this.mDb = new EventDatabase(context);
        this.maxEvents = ConfigSetting.MAX_PERSISTED_EVENTS.getIntValue();
        config.addObserver(new ConfigObserver(this, 0));
    }

    public final synchronized int countEvents() {
        return (int) DatabaseUtils.queryNumEntries(this.mDb.mDb, "events");
    }

    public final void storeEvent(Event2 event) {
        synchronized (this) {
            if (countEvents() >= this.maxEvents) {
                // Removes just enough of the oldest rows to make room for one more. With maxEvents
                // 5000 and 5002 rows stored, 3 are deleted, leaving 4999 before the insert.
                int countEvents = (countEvents() - this.maxEvents) + 1;
                synchronized (this) {
                    try {
                        EventDatabase eventDatabase = this.mDb;
                        eventDatabase.mDb.execSQL("DELETE FROM events WHERE EventId IN (SELECT EventId FROM events ORDER BY createdTime LIMIT " + ((long) countEvents) + ");");
                    } catch (RuntimeException e) {
                        Log.e("ORAEventManager", "RuntimeException while trimming event store to: ", e);
                    }
                }
            }
            this.mDb.insertEvent(event);
            // Observers are told only after insertEvent returns; an insert failure throws before
            // this point.
            setChanged();
            notifyObservers(event);
            clearChanged();
        }
    }
}
