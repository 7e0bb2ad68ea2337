package text;

/**
 * String joining in the forms the compiled calls use: two parts, a builder plus two parts, or a
 * builder started from several parts.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String join(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static StringBuilder builderOf(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static StringBuilder startBuilder(Object... parts) {
        return builderOf(parts);
    }

    public static StringBuilder newBuilder(Object... parts) {
        return builderOf(parts);
    }

    public static StringBuilder builder(Object... parts) {
        return builderOf(parts);
    }
}
