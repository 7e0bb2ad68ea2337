package app.db.statement;

/**
 * Mutable holder. handle stays null until a caller assigns it.
 */
public final class ResultHolder {
    public DatabaseHandle handle = null;

    public ResultHolder() {
    }
}
