package app.check;

public final class Checks {
    private Checks() {
    }

    /**
     * Returns value, or throws IllegalArgumentException naming it when it is negative.
     */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
