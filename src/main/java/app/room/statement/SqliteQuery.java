package app.room.statement;

/**
 * A SQL query whose arguments can be bound to a program.
 */
public interface SqliteQuery {
    /**
     * @return The SQL query to perform on the database.
     */
    String getSql();

    /**
     * @return The number of arguments in the SQL query that need to be bound.
     */
    int getArgCount();

    /**
     * Binds getArgCount() arguments of this query to the given program.
     */
    void bindTo(androidx.sqlite.db.SupportSQLiteProgram program);
}
