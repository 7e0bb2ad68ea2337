/*
 * Holds the database, an Action built around this DAO, a JsonHelper named lock and a prepared
 * delete statement.
 */
package app.room.event;

import app.cache.sql.CasinoStatement;
import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;
import app.room.converters.JsonHelper;

public final class BankAccountDao {

    public final MeridianDatabase_Impl database;

    public final Action insertion;

    public final JsonHelper lock = new JsonHelper(3);

    public final CasinoStatement deleteStatement;

    public BankAccountDao(MeridianDatabase_Impl database) {
        this.database = database;
        // Field initialisers run before the constructor body, so lock already exists when this DAO
        // is handed to Action.
        this.insertion = new Action(this, database, 0);
        this.deleteStatement = new CasinoStatement(database, 20);
    }
}
