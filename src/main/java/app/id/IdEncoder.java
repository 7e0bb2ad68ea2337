/*
 * Makes short text ids from the current time. The millisecond clock is written in base 64 using
 * ALPHABET, and a repeat within the same millisecond gets a dot and an encoded counter appended.
 */
package app.id;

import java.util.Date;
import java.util.HashMap;

import text.Strings;

public abstract class IdEncoder {
    public static String lastId;
    public static final char[] ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray();
    public static final int ALPHABET_SIZE = ALPHABET.length;
    /**
     * Maps each character back to its digit value; it is filled once in the static block below.
     */
    public static final HashMap valueIndex = new HashMap<>(ALPHABET_SIZE);
    public static int counter = 0;

    static {
        char[] chars = ALPHABET;

        for(int i = 0; i < ALPHABET_SIZE; ++i) {
            valueIndex.put(chars[i], i);
        }

    }

    // Writes the value in base ALPHABET_SIZE, most significant digit first.
    public static String encode(long value) {
        StringBuilder builder = new StringBuilder();

        do {
            int size = ALPHABET_SIZE;
            // Example: 130 gives 130 % 64 = 2, then 130 / 64 = 2 gives 2 again, so the result is
            // "22". A value of 0 still yields "0", because the loop body runs once.
            int digit = (int)(value % size);
            builder.insert(0, ALPHABET[digit]);
            value /= (long)size;
        } while(value > 0L);

        return  builder.toString();
    }

    // Time based id; ids made within the same millisecond get a counter suffix.
    public static String nextId() {
        String id = encode((new Date()).getTime());
        // lastId starts null, so the first call returns the bare id.
        if (!id.equals(lastId)) {
            counter = 0;
            lastId = id;
            return id;
        }

        // The first repeat gets the suffix ".0" and the next ".1"; a new millisecond resets the
        // counter.
        return Strings.builder(id, ".").append(encode(counter++)).toString();
    }
}
