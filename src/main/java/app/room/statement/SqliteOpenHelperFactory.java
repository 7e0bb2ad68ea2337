package app.room.statement;

/**
 * Creates {@link SqliteOpenHelper} instances from a configuration.
 */
public interface SqliteOpenHelperFactory {
    /**
     * Returns a helper built from the given configuration.
     */
    SqliteOpenHelper create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration configuration);
}
