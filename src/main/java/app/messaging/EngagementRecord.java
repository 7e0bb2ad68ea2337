/*
 * Holds one push engagement's IDs, type, time and link as public strings that can travel in an
 * Android Parcel or through Java serialization, with reading back left to the shared factory held
 * in CREATOR.
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import app.push2.ParcelableFactory;

public final class EngagementRecord implements Parcelable, Serializable {
    public String reportId;
    public String engagementId;
    public String notificationType;
    public String timestamp;
    public String deepLinkUrl;
    public static final Parcelable.Creator<EngagementRecord> CREATOR = new ParcelableFactory(15);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.engagementId);
        parcel.writeString(this.reportId);
        parcel.writeString(this.notificationType);
        parcel.writeString(this.timestamp);
        parcel.writeString(this.deepLinkUrl);
    }

    /**
     * Lists the five fields separated by " | " in the same order they are parcelled.
     */
    public final String toString() {
        return "PIOE " + this.engagementId + " | " + this.reportId + " | " + this.notificationType + " | " + this.timestamp + " | " + this.deepLinkUrl;
    }
}
