package app.room.event;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

import app.cache.sql.MultiEntityInsertAdapter;

/**
 * Pairs the database with an insert adapter built on that same instance.
 */
public final class UpdateAdapterHolder {

    public final MultiEntityInsertAdapter adapter;
    public final MeridianDatabase_Impl database;

    public UpdateAdapterHolder(MeridianDatabase_Impl meridianDatabase) {
        this.database = meridianDatabase;
        adapter = new MultiEntityInsertAdapter(meridianDatabase, 23);
    }

    /** Deletes the stored outright regions whose regionId is not in ids (those the latest response no longer lists). */
    public final void deleteExcept(java.util.List<Long> ids) {
        IdListStatements.run(database, "DELETE FROM region_outright WHERE regionId not in (", ids);
    }
}
