package inapp;

/**
 * A timed event action: when the event named eventKey is tracked between startTime and
 * expiryTime, actionUri is opened. Kept by TimedEventManager under the event key.
 */
public final class InAppMessage {
    public final int kind;
    public String eventKey;
    public String startTime;
    public String expiryTime;
    public String notificationId;
    public String actionUri;

    public InAppMessage(int kind, boolean unused) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "PIOEventAction{eventKey='" + eventKey + "', startTime='" + startTime + "', expiryTime='" + expiryTime
                + "', notificationId='" + notificationId + "', actionUri='" + actionUri + "'}";
    }
}
