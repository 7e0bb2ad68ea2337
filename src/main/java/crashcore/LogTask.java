package crashcore;

/**
 * Appends one line to the core's log: milliseconds since the core started, then the text; kind 1
 * marks a recorded exception.
 */
public final class LogTask implements Runnable {
    private final CrashCore core;
    private final long elapsed;
    private final String message;
    private final int kind;

    public LogTask(CrashCore core, long elapsed, String message, int kind) {
        this.core = core;
        this.elapsed = elapsed;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        core.append(elapsed + (kind == 1 ? " exception: " : " ") + message);
    }
}
