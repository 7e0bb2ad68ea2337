package app.chat.ui;

import events.EventTypes;

/**
 * Ordinal lookup table used by switch statements over event types.
 *
 */
public abstract class ModeIndexMap {

    /**
     * Sized from EventTypes.arrayOf(3). An index at or past that length throws
     * ArrayIndexOutOfBoundsException, which these catches do not stop.
     */
    public static final int[] modeOrdinals = new int[EventTypes.arrayOf(3).length];

    static {
        try {
            modeOrdinals[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            modeOrdinals[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            modeOrdinals[0] = 3;
        } catch (NoSuchFieldError ignored) {
        }

    }
}
