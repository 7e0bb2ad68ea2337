/*
 * Holds one batch of engagement records with its id, the engagement ids at either end of the
 * range, a retry count and a send time, and writes them to a Parcel.
 */
package app.messaging;

import app.push2.ParcelableFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class EventBatch implements Parcelable {

    public int batchId;
    public ArrayList events;
    public String startEventId;
    public String endEventId;
    public int retryCount;
    public int sendTimestamp;

    /**
     * Takes the range ends from the first and last records of the list; a null or empty list keeps
     * the earlier ids.
     */
    public final void setEvents(ArrayList events) {
        this.events = events;
        if (events != null && !events.isEmpty()) {
            this.startEventId = ((EngagementRecord) events.get(0)).engagementId;
            this.endEventId = ((EngagementRecord) events.get(events.size() - 1)).engagementId;
        }
    }

    public static final Creator<EventBatch> CREATOR = new ParcelableFactory(13);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i2) {
        // Fields are written in this fixed order, which the reading side must match exactly.
        parcel.writeInt(this.batchId);
        parcel.writeTypedList(this.events);
        parcel.writeString(this.startEventId);
        parcel.writeString(this.endEventId);
        parcel.writeInt(this.retryCount);
        parcel.writeInt(this.sendTimestamp);
    }
}
