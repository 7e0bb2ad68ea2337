/*
 * Plain holder for one parsed in-app message: engagement id, start and expiry timestamps as text,
 * normalised action URI, event type, and a log-friendly toString.
 */
package app.messaging;

import android.net.Uri;

public final class InAppMessage {

    public String engagementId;

    public String startTs;

    public String expiryTs;

    public Uri actionUri;

    public String eventType;

    @Override
    public String toString() {
        return "PIOInAppMessage{" +
                "engagementID='" + engagementId + '\'' +
                ", iamStartTS='" + startTs + '\'' +
                ", iamExpiryTS='" + expiryTs + '\'' +
                ", iamActionUri=" + actionUri +
                ", iamEventType='" + eventType + '\'' +
                '}';
    }
}
