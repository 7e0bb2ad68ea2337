/*
 * Mutable holder for a SupportSQLiteDatabase handle, null until assigned.
 */
package app.db.statement;

public final class ResultHolder {
    public androidx.sqlite.db.SupportSQLiteDatabase handle = null;

    public ResultHolder() {
    }
}
