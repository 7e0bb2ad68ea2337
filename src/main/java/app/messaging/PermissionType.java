package app.messaging;

/**
 * A platform permission the push SDK's features need, by its manifest name.
 */
public enum PermissionType {
    LOCATION("android.permission.ACCESS_FINE_LOCATION"),
    NOTIFICATIONS("android.permission.POST_NOTIFICATIONS");

    public final String value;

    PermissionType(String value) {
        this.value = value;
    }
}
