package app.room.event;

import app.cache.sql.MultiEntityInsertAdapter;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

/**
 * Holds this entity's write adapters. The insert and update adapters differ only in the kind
 * number they are built with.
 */
public final class BetDao {
    public final SportDeleteUpdateAdapter deleteAdapter;
    public final MeridianDatabase_Impl database;
    public final MultiEntityInsertAdapter insertAdapter;
    public final MultiEntityInsertAdapter updateAdapter;

    public BetDao(MeridianDatabase_Impl db) {
        this.database = db;
        this.insertAdapter = new MultiEntityInsertAdapter(db, 25);
        this.updateAdapter = new MultiEntityInsertAdapter(db, 26);
        new SportDeleteUpdateAdapter(db, 0);
        this.deleteAdapter = new SportDeleteUpdateAdapter(db, 1);
    }
}
