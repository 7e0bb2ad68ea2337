package app.room.event;

import app.cache.sql.MultiEntityInsertAdapter;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

public final class DaoProvider {

    public final MeridianDatabase_Impl database;

    public final CasinoWriteStatement writeStatement;

    public final MultiEntityInsertAdapter insertionAdapter;

    /**
     * Both writers are built once here and bound to the same database as this provider.
     */
    public DaoProvider(MeridianDatabase_Impl db) {
        database = db;
        insertionAdapter = new MultiEntityInsertAdapter(db, 11);
        writeStatement = new CasinoWriteStatement(db, 7);
    }
}
