package app.logs;

/**
 * The log of error reports sent to the server: each callback appends its outcome to the tag text.
 */
public final class LOGS {
    private static final LOGS instance = new LOGS();
    private String logTag = "";

    public static LOGS getInstance() {
        return instance;
    }

    public synchronized String getLogTag() {
        return logTag;
    }

    public synchronized void setLogTag(String logTag) {
        this.logTag = logTag;
    }
}
