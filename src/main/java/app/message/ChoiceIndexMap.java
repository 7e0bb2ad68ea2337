/*
 * Builds a lookup from EventTypes ordinals to switch case numbers, with its length taken from
 * EventTypes.arrayOf(11).
 */
package app.message;

import events.EventTypes;

// Switch lookup table indexed by enum ordinal
public abstract class ChoiceIndexMap {
    /**
     * Ordinals 9, 10, 6, 7, 8, 4 and 5 map to cases 1 through 7 in that order. Every other ordinal
     * stays 0, which a switch over the table reaches as its default.
     */
    public final static int[] ordinalMap;

    static {
        ordinalMap = new int[EventTypes.arrayOf(11).length];
        try {
            ordinalMap[9] = 1;
        } catch (NoSuchFieldError error) {
        }
        try {
            ordinalMap[10] = 2;
        } catch (NoSuchFieldError error2) {
        }
        try {
            ordinalMap[6] = 3;
        } catch (NoSuchFieldError error3) {
        }
        try {
            ordinalMap[7] = 4;
        } catch (NoSuchFieldError error4) {
        }
        try {
            ordinalMap[8] = 5;
        } catch (NoSuchFieldError error5) {
        }
        try {
            ordinalMap[4] = 6;
        } catch (NoSuchFieldError error6) {
        }
        try {
            ordinalMap[5] = 7;
        } catch (NoSuchFieldError error7) {
        }
    }
}
