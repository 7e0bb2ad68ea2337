/*
 * Keeps only the database; the adapter and write statement built in the constructor are not
 * stored.
 */
package app.room.event;

import app.cache.sql.MultiEntityInsertAdapter;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

public final class RegionDaoHolder {
    public final MeridianDatabase_Impl database;

    public RegionDaoHolder(MeridianDatabase_Impl db) {
        database = db;
        new MultiEntityInsertAdapter(db, 12);
        new CasinoWriteStatement(db, 8);
    }
}
