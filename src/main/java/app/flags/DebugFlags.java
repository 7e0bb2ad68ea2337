package app.flags;

/**
 * Bit flags of the push SDK's request options.
 */
public final class DebugFlags {
    private DebugFlags() {
    }

    /** True when flag's bits are set in value. */
    public static boolean isSet(int value, int flag) {
        return (value & flag) == flag;
    }
}
