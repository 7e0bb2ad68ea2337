package app.room.statement;

/**
 * A bindable program that runs through one of the execute or simple-query methods.
 */
public interface SqliteStatement extends SqliteProgram {

    void execute();

    int executeUpdateDelete();

    long executeInsert();

    long simpleQueryForLong();

    String simpleQueryForString();
}
