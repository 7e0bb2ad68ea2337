package tracing;

/**
 * How deep the trace sections opened by the app's start-up tasks are nested.
 */
public final class TraceState {
    public static int level;

    private TraceState() {
    }
}
