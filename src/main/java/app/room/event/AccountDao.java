/*
 * Groups the database handle with two prepared write statements. FatalLogCallable kind 0 acquires
 * deleteStatement, binds a single long to its first placeholder, runs it inside a transaction and
 * then releases it.
 */
package app.room.event;

import app.cache.sql.CasinoStatement;
import app.cache.sql.MultiEntityInsertAdapter;
import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

public final class AccountDao {

    public final MeridianDatabase_Impl database;

    public final MultiEntityInsertAdapter insertStatement;
    public final CasinoStatement deleteStatement;

    public AccountDao(MeridianDatabase_Impl database) {
        this.database = database;
        this.insertStatement = new MultiEntityInsertAdapter(database, 7);
        this.deleteStatement = new CasinoStatement(database, 22);
        // constructed but not kept
        new CasinoStatement(database, 23);
    }
}
