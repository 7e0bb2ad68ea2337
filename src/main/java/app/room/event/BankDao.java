/*
 * Holds the database handle together with a multi-entity insert adapter and a prepared delete
 * statement, both built on that same database when the DAO is constructed.
 */
package app.room.event;

import app.cache.sql.CasinoStatement;
import app.cache.sql.MultiEntityInsertAdapter;
import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

public final class BankDao {

    public final MeridianDatabase_Impl database;

    public final MultiEntityInsertAdapter insertStatement;
    public final CasinoStatement deleteStatement;

    public BankDao(MeridianDatabase_Impl database) {
        this.database = database;
        this.insertStatement = new MultiEntityInsertAdapter(database, 6);
        this.deleteStatement = new CasinoStatement(database, 21);
    }
}
