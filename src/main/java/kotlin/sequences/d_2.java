package kotlin.sequences;

/** The hashCode and toString steps of the app's data classes, under their compiled names. */
public final class d_2 {
    private d_2() {}

    /** Adds a boolean field's hash to the running hash, then multiplies for the next field. */
    public static int c(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Adds a long field's hash to the running hash, then multiplies for the next field. */
    public static int d(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Appends the last field and the closing character. */
    public static String j(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String m(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
