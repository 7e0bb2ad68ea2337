/*
 * Adapts an Android SQLiteStatement to the app's statement interface by forwarding each call
 * unchanged. The base class receives the same statement.
 */
package app.db.statement;

import android.database.sqlite.SQLiteStatement;

import app.room.statement.SqliteStatement;

public final class SqliteStatementWrapper
extends SqliteProgramWrapper implements SqliteStatement {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement value) {
        super(value);
        this.statement = value;
    }

    @Override
    public final void execute() {
        this.statement.execute();
    }

    /**
     * Android returns the new row id, or -1 if the insert fails.
     */
    @Override
    public final long executeInsert() {
        return this.statement.executeInsert();
    }

    /**
     * Android returns the number of rows affected.
     */
    @Override
    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }

    @Override
    public final long simpleQueryForLong() {
        return this.statement.simpleQueryForLong();
    }

    @Override
    public final String simpleQueryForString() {
        return this.statement.simpleQueryForString();
    }
}
