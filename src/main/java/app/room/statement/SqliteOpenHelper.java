package app.room.statement;

import java.io.Closeable;

/**
 * Gives access to one named database; as a Closeable it should be closed once no longer needed.
 */
public interface SqliteOpenHelper extends Closeable {
    /**
     * @return The name of the database.
     */
    String getDatabaseName();

    /**
     * Sets whether write ahead logging should be enabled on the database.
     *
     * @param enabled True to enable write-ahead logging, false otherwise.
     */
    void setWriteAheadLoggingEnabled(boolean enabled);

    /**
     * @return Writable database.
     */
    androidx.sqlite.db.SupportSQLiteDatabase getWritableDatabase();

    /**
     * @return Readable database.
     */
    androidx.sqlite.db.SupportSQLiteDatabase getReadableDatabase();
}
