/*
 * Pairs the database with an Action built from this DAO itself, plus a JsonHelper kept in the
 * field named lock.
 */
package app.room.event;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;
import app.room.converters.JsonHelper;

public final class AccountInsertDao {

    public final MeridianDatabase_Impl database;

    public final Action insertion;

    public final JsonHelper lock = new JsonHelper(3);

    public AccountInsertDao(MeridianDatabase_Impl database) {
        this.database = database;
        this.insertion = new Action(this, database, 17);
    }
}
