package events;

/**
 * The push SDK's request types in their numbered form: 1 registration, 2 unregistration,
 * 3 engagement, 4 inbox, 5 events, 6 conversion, 7 conversion report, 8 crash log, 9 in-app
 * messages, 10 geofence, 11 badge count, 12 rich content, 13 config fetch, 14 inbox opened,
 * 15 inbox displayed, 16 conversion report, 17 device token. Switch tables are indexed by a
 * type's ordinal, its number minus one.
 */
public final class EventTypes {
    private EventTypes() {
    }

    /** The request types in order; sizes the switch tables. */
    public static int[] arrayOf(int kind) {
        int[] types = new int[17];
        for (int i = 0; i < types.length; i++) {
            types[i] = i + 1;
        }
        return types;
    }

    public static int ordinal(int type) {
        return type - 1;
    }

    public static int toIndex(int type) {
        return ordinal(type);
    }

    public static int lookup(int type) {
        return ordinal(type);
    }

    public static boolean matches(int value, int expected) {
        return value == expected;
    }

    public static boolean isSame(int value, int expected) {
        return value == expected;
    }
}
