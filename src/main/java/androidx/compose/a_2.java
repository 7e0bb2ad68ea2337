package androidx.compose;

import java.util.Iterator;

/**
 * The app's shared string-building helpers, under their compiled names: each appends its parts
 * in order (null appends "null", as string concatenation does) and returns the text.
 */
public final class a_2 {
    private a_2() {}

    /** The next element is taken and found to be of no type the caller can use. */
    public static ClassCastException k(Iterator iterator) {
        iterator.next();
        return new ClassCastException();
    }

    /** The builder's text followed by the error's message. */
    public static String n(Throwable error, StringBuilder builder) {
        builder.append(error.getMessage());
        return builder.toString();
    }

    public static String p(Object first, Object second) {
        return new StringBuilder().append(first).append(second).toString();
    }

    public static String q(Object first, Object second, Object third) {
        return new StringBuilder().append(first).append(second).append(third).toString();
    }

    public static String r(Object first, Object second, Object third, Object fourth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).toString();
    }

    public static String s(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String t(StringBuilder builder, Object first, Object second, Object third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String u(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    public static String z(Object first, Object second) {
        return new StringBuilder().append(first).append(second).toString();
    }
}
