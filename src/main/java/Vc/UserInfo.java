package Vc;

/**
 * Text joins of the chat form's date and time fields.
 */
public final class UserInfo {
    private UserInfo() {
    }

    /** prefix before the number, e.g. 7 and "0" give "07". */
    public static String pad(int value, String prefix) {
        return prefix + value;
    }

    /** builder's text, then separator and last. */
    public static String joinParts(StringBuilder builder, String separator, String last) {
        return builder.append(separator).append(last).toString();
    }
}
