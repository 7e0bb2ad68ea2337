/*
 * Appends count question-mark placeholders joined by commas to the builder; for example, count 3
 * appends "?,?,?", and zero or a negative count appends nothing.
 */
package app.cache.util;

public abstract class PlaceholderUtil {

    public static final void appendPlaceholders(int count, StringBuilder builder) {
        int index = 0;

        while (index < count) {
            builder.append("?");
            if (index < count - 1) {
                builder.append(",");
            }

            ++index;
        }

    }
}
