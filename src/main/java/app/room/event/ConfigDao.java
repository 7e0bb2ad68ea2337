package app.room.event;

import app.cache.sql.MultiEntityInsertAdapter;
import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

/**
 * Holds the insert and update statements for configuration, both built once against the database
 * passed in.
 */
public final class ConfigDao {

    public final MeridianDatabase_Impl database;

    public final MultiEntityInsertAdapter insertStatement;
    public final CasinoWriteStatement updateStatement;

    public ConfigDao(MeridianDatabase_Impl database) {
        this.database = database;
        this.insertStatement = new MultiEntityInsertAdapter(database, 16);
        this.updateStatement = new CasinoWriteStatement(database, 26);
    }
}
