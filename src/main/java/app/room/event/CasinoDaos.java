package app.room.event;

import app.cache.sql.MultiEntityInsertAdapter;
import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

/**
 * Holds the game insert adapter and the page insert and delete statements for one database
 * instance.
 */
public final class CasinoDaos {
    public final MultiEntityInsertAdapter gameInsert;
    public final CasinoWriteStatement pageInsert;
    public final CasinoWriteStatement pageDelete;
    public final MeridianDatabase_Impl database;

    public CasinoDaos(MeridianDatabase_Impl database) {
        // All three objects below are built on this same instance.
        this.database = database;
        gameInsert = new MultiEntityInsertAdapter(database, 17);
        pageInsert = new CasinoWriteStatement(database, 28);
        pageDelete = new CasinoWriteStatement(database, 29);
    }
}
