package app.push2;

import android.os.Parcel;
import android.os.Parcelable;

import app.messaging.EngagementRecord;
import app.messaging.EventBatch;
import app.messaging.PushConfig;

/**
 * Parcelable creator of the push SDK's records; kind picks the record: 13 an event batch, 14 the
 * SDK configuration, 15 an event. Each reads the fields in the order the record writes them.
 */
public final class ParcelableFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelableFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 13: {
                EventBatch batch = new EventBatch();
                batch.batchId = parcel.readInt();
                batch.events = parcel.createTypedArrayList(EngagementRecord.CREATOR);
                batch.startEventId = parcel.readString();
                batch.endEventId = parcel.readString();
                batch.retryCount = parcel.readInt();
                batch.sendTimestamp = parcel.readInt();
                return batch;
            }
            case 14: {
                PushConfig config = new PushConfig();
                config.apiKey = parcel.readString();
                config.apiHost = parcel.readString();
                config.accountToken = parcel.readString();
                config.account = parcel.readString();
                config.conversionUrl = parcel.readString();
                config.riAppId = parcel.readString();
                config.projectId = parcel.readString();
                config.globalRoutingUrl = parcel.readString();
                return config;
            }
            default: {
                EngagementRecord record = new EngagementRecord();
                record.engagementId = parcel.readString();
                record.reportId = parcel.readString();
                record.notificationType = parcel.readString();
                record.timestamp = parcel.readString();
                record.deepLinkUrl = parcel.readString();
                return record;
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 13:
                return new EventBatch[size];
            case 14:
                return new PushConfig[size];
            default:
                return new EngagementRecord[size];
        }
    }
}
