/*
 * Holds write helpers for the ticket and deposit analytics caches. There is one insert adapter for
 * each cache, a statement that clears all cached ticket analytics (index 7), and one that deletes
 * a single deposit entry by its bound depositId (index 8).
 */
package app.room.event;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

import app.cache.sql.MultiEntityInsertAdapter;

@SuppressWarnings({"deprecation", "removal"})
public final class OracleAnalyticsDao {
    public final MeridianDatabase_Impl database;
    public final MultiEntityInsertAdapter ticketAdapter;
    public final MultiEntityInsertAdapter depositAdapter;
    public final GeneralWriteStatement deleteTicketAnalyticsStatement;
    public final GeneralWriteStatement deleteDepositAnalyticsStatement;

    public OracleAnalyticsDao(MeridianDatabase_Impl database) {
        this.database = database;
        this.ticketAdapter = new MultiEntityInsertAdapter(database, 18);
        this.depositAdapter = new MultiEntityInsertAdapter(database, 19);
        this.deleteTicketAnalyticsStatement = new GeneralWriteStatement(database, 7);
        this.deleteDepositAnalyticsStatement = new GeneralWriteStatement(database, 8);
    }
}
