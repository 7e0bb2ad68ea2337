package app.room.event;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

import app.cache.sql.MultiEntityInsertAdapter;

/**
 * Owns the casino_providers statements: the insert adapter, the delete of one provider of a page
 * (pageId, providerId) and the reset of every isSelected flag. All share the one database passed
 * in.
 */
@SuppressWarnings({"deprecation", "removal"})
public final class CasinoProvidersDao {
    public final MeridianDatabase_Impl database;
    public final MultiEntityInsertAdapter insertAdapter;
    public final CasinoWriteStatement updateStatement;
    public final CasinoWriteStatement preparedStatement;

    public CasinoProvidersDao(MeridianDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertAdapter(database, 10);
        this.updateStatement = new CasinoWriteStatement(database, 5);
        this.preparedStatement = new CasinoWriteStatement(database, 6);
    }

    public MeridianDatabase_Impl getDb() {
        return database;
    }

    /** Observes the providers of one casino page; the query runs again whenever casino_providers changes. */
    public final kotlinx.coroutines.flow.Flow<java.util.List<be.evvaria.meridianbet.core.room.model.CasinoProvidersModel>> getProviderForPage(int pageId) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM casino_providers where pageId = ?", 1);
        query.bindLong(1, pageId);
        return androidx.room.CoroutinesRoom.createFlow(database, false, new String[]{"casino_providers"}, new CasinoProvidersQuery(this, query, 1));
    }

    /** Removes one provider from a page (the providers the server no longer lists for it). */
    public void saveProviderPage(int pageId, int providerId) {
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = updateStatement.acquire();
        statement.bindLong(1, pageId);
        statement.bindLong(2, providerId);
        execute(updateStatement, statement);
    }

    /** Clears every provider's isSelected flag. */
    public void clearProviders() {
        database.assertNotSuspendingTransaction();
        execute(preparedStatement, preparedStatement.acquire());
    }

    /** Selects exactly the given providers of the page; the page's other providers are unselected. */
    public void setSelectedProvidersByProviderId(int pageId, java.util.List<Integer> providerIds) {
        database.assertNotSuspendingTransaction();
        StringBuilder sql = new StringBuilder("UPDATE casino_providers SET isSelected = CASE WHEN providerId IN (");
        app.cache.util.PlaceholderUtil.appendPlaceholders(providerIds.size(), sql);
        sql.append(") THEN 1 ELSE 0 END WHERE pageId = ?");
        androidx.sqlite.db.SupportSQLiteStatement statement = database.compileStatement(sql.toString());
        int index = 1;
        for (Integer id : providerIds) {
            statement.bindLong(index++, id);
        }
        statement.bindLong(index, pageId);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private void execute(CasinoWriteStatement shared, androidx.sqlite.db.SupportSQLiteStatement statement) {
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            shared.release(statement);
        }
    }
}
