package messages;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An in-app message to show: its HTML content or the URL of that content, how it is displayed,
 * and for banners where. Banner display types are shown in a dialog over the current activity, the
 * others in their own activity.
 */
public final class BannerMessage implements Parcelable {

    public enum DisplayType {
        FULLSCREEN,
        INTERSTITIAL,
        BANNER_HEADER,
        BANNER_FOOTER,
        ALERT
    }

    public DisplayType displayType = DisplayType.FULLSCREEN;
    public BannerPosition position;
    public String content;
    public String contentUrl;
    public String eventType;

    public BannerMessage() {
    }

    public BannerMessage(Parcel parcel) {
        displayType = DisplayType.values()[parcel.readInt()];
        int position = parcel.readInt();
        this.position = position < 0 ? null : BannerPosition.values()[position];
        content = parcel.readString();
        contentUrl = parcel.readString();
        eventType = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(displayType.ordinal());
        parcel.writeInt(position == null ? -1 : position.ordinal());
        parcel.writeString(content);
        parcel.writeString(contentUrl);
        parcel.writeString(eventType);
    }

    public static final Creator<BannerMessage> CREATOR = new Creator<BannerMessage>() {
        @Override
        public BannerMessage createFromParcel(Parcel parcel) {
            return new BannerMessage(parcel);
        }

        @Override
        public BannerMessage[] newArray(int size) {
            return new BannerMessage[size];
        }
    };
}
