package app.room.event;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

import app.cache.sql.MultiEntityInsertAdapter;

/**
 * Pairs the database with an insert adapter built on that same database instance.
 */
public final class DeleteAdapterHolder {

    public final MultiEntityInsertAdapter adapter;
    public final MeridianDatabase_Impl database;

    public DeleteAdapterHolder(MeridianDatabase_Impl meridianDatabase) {
        this.database = meridianDatabase;
        adapter = new MultiEntityInsertAdapter(meridianDatabase, 22);
    }

    /** Keeps the stored regions with these ids and deletes the others (the sidebar no longer lists them). */
    public final void updateRegionIds(java.util.List<Long> ids) {
        IdListStatements.run(database, "DELETE FROM region WHERE id not in (", ids);
    }
}
