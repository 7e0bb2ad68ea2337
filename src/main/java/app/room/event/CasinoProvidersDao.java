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
}
