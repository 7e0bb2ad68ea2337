package app.timing;

/**
 * Waiting times of the push SDK's retries.
 */
public final class TimeUtil {
    private TimeUtil() {
    }

    /** Doubles with each attempt: 2 s for the first retry, 4 s, 8 s... up to 64 s. */
    public static long backoffDelay(int attempt) {
        return 1000L << Math.min(Math.max(attempt, 1), 6);
    }
}
