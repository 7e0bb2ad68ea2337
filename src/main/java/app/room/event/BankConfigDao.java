/*
 * Holds the database, an Action built around this DAO, a prepared update statement and a
 * JsonHelper named lock. getDb returns the same instance stored in the database field.
 */
package app.room.event;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;
import app.room.converters.JsonHelper;

public final class BankConfigDao {

    public final MeridianDatabase_Impl database;

    public final Action insertion;

    public final GeneralWriteStatement updateStatement;

    public final JsonHelper lock = new JsonHelper(3);

    public BankConfigDao(MeridianDatabase_Impl database) {
        this.database = database;
        this.insertion = new Action(this, database, 16);
        this.updateStatement = new GeneralWriteStatement(database, 25);
    }

    public MeridianDatabase_Impl getDb() {
        return database;
    }
}
