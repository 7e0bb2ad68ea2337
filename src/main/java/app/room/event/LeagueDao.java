/*
 * Holds the database with a multi-entity insert adapter and a GeneralWriteStatement, all built on
 * the same database instance, and getDb returns that instance.
 */
package app.room.event;

import app.cache.sql.MultiEntityInsertAdapter;
import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

public final class LeagueDao {

    public final MeridianDatabase_Impl database;

    public final MultiEntityInsertAdapter insertStatement;
    public final GeneralWriteStatement updateStatement;

    public LeagueDao(MeridianDatabase_Impl database) {
        this.database = database;
        this.insertStatement = new MultiEntityInsertAdapter(database, 28);
        this.updateStatement = new GeneralWriteStatement(database, 24);
    }

    /** The database, under the name the virtual-games sync reads it by. */
    public MeridianDatabase_Impl getDb() {
        return database;
    }
}
