/*
 * Compiled SQL statement: arguments bind through SupportSQLiteProgram, and then one execute or
 * simple-query method runs it.
 */
package app.room.statement;

public interface SqliteStatement extends androidx.sqlite.db.SupportSQLiteProgram {

    void execute();

    int executeUpdateDelete();

    long executeInsert();

    long simpleQueryForLong();

    String simpleQueryForString();
}
