package app.room.event;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;
import app.cache.sql.MultiEntityInsertAdapter;

/**
 * Holds the insert and write statements for sports. SportDao's deleteStatement takes the flag and
 * id bound by UpdateStatementCallable.
 */
public final class SportDao {

    public final MeridianDatabase_Impl database;

    public final MultiEntityInsertAdapter insertStatement;
    public final CasinoWriteStatement deleteStatement;

    public SportDao(MeridianDatabase_Impl database) {
        this.database = database;
        this.insertStatement = new MultiEntityInsertAdapter(database, 15);
        this.deleteStatement = new CasinoWriteStatement(database, 25);
    }

    /** Deletes the stored outright leagues whose leagueId is not in ids (those the latest response no longer lists). */
    public final void deleteExcept(java.util.List<Long> ids) {
        IdListStatements.run(database, "DELETE FROM league_outright WHERE leagueId not in (", ids);
    }
}
