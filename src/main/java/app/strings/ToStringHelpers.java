package app.strings;

/** The toString of the ticket events (compiled data classes): the value, then the closing text. */
public final class ToStringHelpers {
    private ToStringHelpers() {
    }

    public static String buildWithLong(long value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static String buildWithBoolean(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
